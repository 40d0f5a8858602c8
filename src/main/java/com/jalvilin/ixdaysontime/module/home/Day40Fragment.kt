/*
 * Shows a forty-day forecast page. initView binds the fragment and its view model to the layout,
 * then initData connects each list to view-model data: week names, padded month days, severe-AQI
 * days and a fifteen-day strip. Each update is observed on the view lifecycle and passed to an
 * adapter through submitList. Each time countedDays emits, the fifteen-day list gets a new layout
 * manager and adapter. The first value of that pair selects a horizontal chart mode or a vertical
 * compact mode.
 */
package com.jalvilin.ixdaysontime.module.home

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.EventBusUtil
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.FragmentWeatherDay40Binding
import com.jalvilin.ixdaysontime.module.base.MYBaseFragment
import com.jalvilin.ixdaysontime.widget.LineChartDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.SplashInit
import weather.model.Day30Forecast

class Day40Fragment : MYBaseFragment<FragmentWeatherDay40Binding, Day40ViewModel>() {

    override val viewModel: Day40ViewModel by viewModel()

    override fun isTitleBarVisible() = false

    fun initData() {
        // Collects regions for as long as the view lifecycle lasts. The binding gets only the
        // first region, or null when the list is empty.
        RegionStore.regionsFlow.onEach {
            mViewBinding.region = it.firstOrNull()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewBinding.rvWeek.adapter = WeekAdapter(ListHelper.createItemCallback()).apply {
            submitList(viewModel.weekDayNames)
        }

        mViewBinding.rvMonth.adapter = MonthAdapter(ListHelper.createItemCallback()).apply {
            viewModel.paddedDays.observe(viewLifecycleOwner, ::submitList)
        }

        mViewBinding.recyclerView.adapter = WeatherAdapter(ListHelper.createItemCallback()).apply {
            // Only days with isSevereAqi set are shown, so an empty filtered list leaves the list
            // blank.
            viewModel.dayList.observe(viewLifecycleOwner) { list ->
                val filtered = list.filter { it.isSevereAqi }
                submitList(filtered)
            }
        }

        // counted pairs a mode, first, with the days, second. Mode 0 gives a horizontal chart, and
        // any other value gives a vertical compact list.
        viewModel.countedDays.observe(viewLifecycleOwner) { counted ->
            mViewBinding.rvDay15.layoutParams = (mViewBinding.rvDay15.layoutParams as ConstraintLayout.LayoutParams).apply {

            }
            mViewBinding.rvDay15.layoutManager = LinearLayoutManager(
                requireContext(), if (counted.first == 0) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                false
            )
            mViewBinding.rvDay15.adapter =
                (if (counted.first == 0) Day15Adapter(ListHelper.createItemCallback()) else Day15CompactAdapter(
                    ListHelper.createItemCallback()
                )).apply {
                    if (counted.first == 0) {
                        // Reuses decoration 0 when it is a LineChartDecoration. If there is none
                        // or the cast fails, a new one is created and added, so repeated emissions
                        // keep a single chart decoration.
                        val lineDeco =
                            runCatching { mViewBinding.rvDay15.getItemDecorationAt(0) as LineChartDecoration }
                                .getOrElse {
                                    LineChartDecoration(mViewBinding.rvDay15).apply {
                                        mViewBinding.rvDay15.addItemDecoration(this)
                                    }
                                }

                        // Each day becomes Point(min, max), and a temperature that fails to parse
                        // becomes 0. For example, min "-3" with max "n/a" gives Point(-3, 0).
                        val points = counted.second.map { day ->
                            Point(
                                day.tempMin.toIntOrNull() ?: 0,
                                day.tempMax.toIntOrNull() ?: 0
                            )
                        }
                        lineDeco.points = points

                        submitList(counted.second)
                    } else {
                        // Compact mode drops the chart decoration. runCatching absorbs the error
                        // when no decoration is present.
                        runCatching { mViewBinding.rvDay15.removeItemDecorationAt(0) }
                        // Mode 1 shows only the first four days, and any other nonzero mode shows
                        // them all. For example, 15 days in mode 1 gives 4 rows.
                        val total = if (counted.first == 1) 4 else Int.MAX_VALUE
                        submitList(counted.second.take(total))
                    }
                }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh itself. It is set
        // before initData starts observing.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        SplashInit.translucent(requireActivity())
        SplashInit.setLightMode(requireActivity())
        initData()
    }

    class WeekAdapter(data: ItemCallbackWithData<String>) :
        CommonAdapter<String>(data, 19) {
        override fun getLayoutId(viewType: Int) = R.layout.fragment_day40_week_item
    }

    class MonthAdapter(data: ItemCallbackWithData<Day30Forecast>) :
        CommonAdapter<Day30Forecast>(data, 19) {
        override fun getLayoutId(viewType: Int) = R.layout.fragment_day40_month_item
    }

    class WeatherAdapter(data: ItemCallbackWithData<Day30Forecast>) :
        CommonAdapter<Day30Forecast>(data, 19) {
        override fun getLayoutId(viewType: Int) = R.layout.fragment_weather_day40_item
    }

    class Day15Adapter(data: ItemCallbackWithData<Day30Forecast>) :
        CommonAdapter<Day30Forecast>(data, 19) {
        override fun getLayoutId(viewType: Int) = R.layout.fragment_home_day15_item
    }

    class Day15CompactAdapter(data: ItemCallbackWithData<Day30Forecast>) :
        CommonAdapter<Day30Forecast>(data, 19) {
        override fun getLayoutId(viewType: Int) = R.layout.fragment_home_day15_item_2
    }

    companion object {
        /**
         * Launches this fragment by class through EventBusUtil, passing along the caller's object.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(Day40Fragment::class.java)
        }
    }
}
