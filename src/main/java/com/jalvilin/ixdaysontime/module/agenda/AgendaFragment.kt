/*
 * Shows a calendar and the agendas stored for the selected day, and adds or deletes agendas
 * through AgendaViewModel. The selected day is kept in viewModel.dateLiveData as a "yyyy.MM.dd"
 * string, and its lunar label is kept in textLiveData. Selecting a day writes dateLiveData and
 * then calls loadAgenda, which asks queryByDate for that day's LiveData. Only the most recent
 * LiveData is observed, and each emission is submitted to the adapter. initView must run
 * initCalendar before setupRecycler, because the first load reads the date that initCalendar
 * stores.
 */
package com.jalvilin.ixdaysontime.module.agenda

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.agenda.db.AgendaBean
import app.util.toast
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.FragmentAgendaBinding
import com.jalvilin.ixdaysontime.databinding.ItemAgendaBinding
import com.jalvilin.ixdaysontime.module.base.MYBaseFragment
import com.jalvilin.ixdaysontime.util.DialogHelper
import lunar.LunarDate
import org.koin.androidx.viewmodel.ext.android.viewModel

// 日程Fragment
class AgendaFragment : MYBaseFragment<FragmentAgendaBinding, AgendaViewModel>() {

    override val viewModel: AgendaViewModel by viewModel()

    private val adapter by lazy {
        object : CommonAdapter<AgendaBean>(
            ListHelper.createItemCallback(),
            19 // BR 变量 id
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_agenda

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)

                val item = getItem(position)
                val binding = holder.binding as ItemAgendaBinding

                // The listener is set again on every bind, so it deletes the item bound at this
                // position. Nothing here removes the row from the adapter; the row disappears only
                // when the observed LiveData emits a new list.
                binding.iamgeDelete.setOnClickListener { view ->
                    viewModel.delete(item)
                    toast("删除成功")
                }

            }

        }
    }

    /** The selected day's agendas, the one LiveData the list follows. */
    private var shownAgendas: LiveData<List<AgendaBean>>? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // If these two calls were swapped, loadAgenda would receive a null date and load nothing
        // on first display.
        initCalendar()
        setupRecycler()
        // This label shows today's lunar date until a day is selected.
        viewModel.textLiveData.value = LunarDate().lunarMonth() + "月" + LunarDate().lunarDay()

    }

    /**
     * currentTime uses dateLiveData.value!!, so calling this before initCalendar has set a date
     * throws.
     */
    fun showAddDialog(view: View) {
        val context = requireActivity()
        DialogHelper.showAgendaDialog(
            activity = context,
            success = { time, content ->
                viewModel.insert(
                    AgendaBean(
                        time = time,
                        content = content,
                        currentTime = viewModel.dateLiveData.value!!

                    )
                )
                toast("添加成功")
            }
        )
    }

    private fun formatDate(year: Int, month: Int, day: Int): String {
        val lunar = LunarDate(year, month, day)
        return "${lunar.lunarMonth()}月${lunar.lunarDay()}"
    }

    private fun setupRecycler() {
        mViewBinding.recyclerView.apply {
            // A span count of 1 in the vertical direction lays the items out as a single-column
            // list.
            layoutManager = GridLayoutManager(requireContext(), 1, LinearLayoutManager.VERTICAL, false)
            adapter = this@AgendaFragment.adapter
        }
        // 刚初始化就加载当前日期的事情
        loadAgenda(viewModel.dateLiveData.value)
    }

    //按日期加载事件数据列表
    private fun loadAgenda(date: String?) {
        date?.let {
            // The list is resubmitted on every change of the returned LiveData, and only while the
            // view lifecycle is active. The day shown before stops feeding the list, so a change
            // to its agenda cannot replace the selected day's list.
            viewModel.queryByDate(it) { liveData ->
                shownAgendas?.removeObservers(viewLifecycleOwner)
                // The reference is kept so that the next call can detach this LiveData before a
                // new one is observed.
                shownAgendas = liveData
                liveData?.observe(viewLifecycleOwner) { events ->
                    adapter.submitList(events)
                }
            }
        }
    }

    /**
     * 初始化日历  日历显示和点击select
     */
    private fun initCalendar() {
        mViewBinding.calendarview.apply {
            // For example, year 2024, month 3 and day 5 give "2024.03.05". The same pattern is
            // used everywhere a date is written, so the strings passed to queryByDate always share
            // one format.
            val curDate = String.format("%d.%02d.%02d", curYear, curMonth, curDay)
            viewModel.dateLiveData.value = curDate

            //月份切换监听
            setOnMonthChangeListener { year, month ->
                val date = String.format("%d.%02d.%02d", year, month, curDay)
                // The new month is combined with today's day, not a selected day. Today being the
                // 31st and switching to April gives "2024.04.31". No loadAgenda call follows, so
                // the list keeps the day loaded before.
                viewModel.dateLiveData.value = date  // 触发 LiveData
            }

            //日期选择监听
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    calendar.let {
                        val date = String.format("%d.%02d.%02d", it.year, it.month, it.day)
                        // This is written before loadAgenda below reads it back as the query key.
                        viewModel.dateLiveData.value = date  // 触发 LiveData 更新
                        // Hands the selected cell's Gregorian date, which formatDate turns into
                        // its lunar month and day.
                        viewModel.textLiveData.value = formatDate(
                            it.year,
                            it.month,
                            it.day
                        )

                        // 直接加载选中日期的事件
                        loadAgenda(viewModel.dateLiveData.value)

                        // 点击了哪个日期，就把哪个日期“传”给 Observer
                    }
                }

                // A tap outside the calendar's range leaves the date, the label and the list
                // unchanged.
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }
            })
        }

        // The arrows page the calendar back or forward, and the true argument requests a smooth
        // scroll.
        mViewBinding.setLeft.setOnClickListener {
            mViewBinding.calendarview.scrollToPre(true)
        }
        mViewBinding.setRight.setOnClickListener {
            mViewBinding.calendarview.scrollToNext(true)
        }
    }





}
