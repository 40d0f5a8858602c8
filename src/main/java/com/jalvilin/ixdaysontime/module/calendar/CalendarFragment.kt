package com.jalvilin.ixdaysontime.module.calendar

import listener.ItemClickListener

import android.os.Bundle
import android.view.View

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.util.AdOptionUtil
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.data.bean.DateData
import com.jalvilin.ixdaysontime.databinding.FragmentCalendarBinding
import com.jalvilin.ixdaysontime.module.base.MYBaseFragment
import com.jalvilin.ixdaysontime.util.AdManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class CalendarFragment : MYBaseFragment<FragmentCalendarBinding, CalendarViewModel>() {
    
    override val viewModel: CalendarViewModel by viewModel()
    
    override fun isImmersiveMode(): Boolean { return false }
    
    fun setupCalendarLists() {
        // 设置星期标题RecyclerView
        mViewBinding.rvWeek.adapter = object :
            CommonAdapter<String>(ListHelper.createItemCallback(), 19) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.fragment_calendar_week_item
                }
            }.apply {
                submitList(viewModel.weekDayNames)
            }

        // 禁用RecyclerView动画
        mViewBinding.rvMonth.itemAnimator = null
        
        // 设置月份视图RecyclerView
        mViewBinding.rvMonth.adapter = object : CommonAdapter<DateData>(
            ListHelper.createItemCallback(),
            19,
            13,
            listener = ItemClickListener<DateData> {_, _, t , _ ->
                viewModel.selectDate(t)
            }){
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.fragment_calendar_month_item
                }
            }.apply {
                // Tied to viewLifecycleOwner, so the observer is removed when the view is
                // destroyed, not the fragment.
                viewModel.days.observe(viewLifecycleOwner) { days ->
                    submitList(days)
                }
            }
        // 监听日期农历展示
        viewModel.selectedDate.observe(viewLifecycleOwner) { dateData ->
            mViewBinding.tvLunar.text = dateData?.day2Ex2
        }
    }

    fun loadAd(){
        // The ad container is hidden when this ad option is off, so no empty gap remains.
        if (AdOptionUtil.isAdEnabled("ad_rili2_xinxiliu")) {
            (mViewBinding.adView.parent as? View)?.visibility = View.VISIBLE
            AdManager.showNativeAd(requireActivity(),mViewBinding.adView)
        } else {
            (mViewBinding.adView.parent as? View)?.visibility = View.GONE
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // lifecycleOwner lets LiveData in the layout update; page and viewModel expose this
        // fragment and its model to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // Runs after onViewCreated, so binding and viewLifecycleOwner already exist.
        setupCalendarLists()
        loadAd()
    }

    companion object {
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(CalendarFragment::class.java)
        }
    }
}
