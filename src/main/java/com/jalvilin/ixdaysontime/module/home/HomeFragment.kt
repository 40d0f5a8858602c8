/*
 * Fills the home weather screen: it binds the layout to itself and the view model, fills several
 * RecyclerView lists from view model LiveData and from the selected-region flow, and loads native
 * ads one after another. initView must run first, because it sets the binding variables before
 * initObserve and showAdAt use mViewBinding and viewLifecycleOwner. The daily forecast list
 * changes its orientation, item layout and chart decoration according to the mode number paired
 * with its data.
 */
package com.jalvilin.ixdaysontime.module.home

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.util.AdOptionUtil
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.FragmentHomeBinding
import com.jalvilin.ixdaysontime.module.calendar.CalendarFragment
import com.jalvilin.ixdaysontime.module.calendar.getStatusBarHeight
import com.jalvilin.ixdaysontime.module.city.CityListActivity
import com.jalvilin.ixdaysontime.util.AdManager
import com.jalvilin.ixdaysontime.widget.LineChartDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import weather.model.Day30Forecast
import weather.model.HourlyForecast

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun isTitleBarVisible() = false

    override val viewModel: HomeViewModel by viewModel()

    private val adHelper by lazy { AhzyNativeAdHelper(requireActivity(), "YOUR_NATIVE_AD_ID") }

    /**
     * This is rebuilt on each access. It pairs each ad container with its option key and keeps, in
     * fixed order, only the frames whose key is enabled. So an index counts enabled frames only:
     * with three enabled frames, index 2 is the last one.
     */
    private val adFrames: List<FrameLayout>
        get() = listOf(
            mViewBinding.adHour to "ad_xiaoshi_xinxiliu",
            mViewBinding.adDay15 to "ad_12ri_xinxiliu",
            mViewBinding.adAir to "ad_kongqi_xinxiliu",
            mViewBinding.adDay40 to "ad_40tianqi_xinxiliu",
            mViewBinding.adIdx to "ad_tianqi_xinxiliu",
            mViewBinding.adLive to "ad_shenghuo_xinxiliu",
        ).filter { AdOptionUtil.isAdEnabled(it.second) }.map { it.first }

    // 依次加载广告，上一个成功后再加载下一个
    private fun showAdAt(index: Int = 0) {
        // An index past the end ends the chain; with three enabled frames, showAdAt(3) returns
        // here.
        val frame = adFrames.getOrNull(index) ?: return
        (frame.parent as? View)?.visibility = View.VISIBLE
        // The next frame starts loading only after this one succeeds, so one failure leaves every
        // later frame unloaded.
        adHelper.loadAd(frame) { success ->
            if (success) showAdAt(index + 1)
        }
    }

    /**
     * Every observer here is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    private fun initObserve() {
        // 已选城市变化时切换城市
        RegionStore.regionsFlow
            .mapNotNull { it.firstOrNull() }
            .onEach { region ->
                mViewBinding.region = region
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 小时预报
        val rvHour = mViewBinding.rvHour
        val adapterHour = object : CommonAdapter<HourlyForecast>(ListHelper.createItemCallback(), 19) {
            override fun getLayoutId(viewType: Int) = R.layout.fragment_home_hour_item
        }
        viewModel.hourList.observe(viewLifecycleOwner) {
            adapterHour.submitList(it)
        }
        rvHour.adapter = adapterHour

        // 逐日预报
        viewModel.day15Data.observe(viewLifecycleOwner) { day15Data ->
            mViewBinding.rvDay15.run {
                layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // Mode 0 lays the days out horizontally. Any other mode lists them vertically.
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    if (day15Data.first == 0) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                    false
                )
                if (day15Data.first == 0) {
                    val adapterDay15 =
                        object : CommonAdapter<Day30Forecast>(ListHelper.createItemCallback(), 19) {
                            override fun getLayoutId(viewType: Int) = R.layout.fragment_home_day15_item
                        }
                    // getItemDecorationAt(0) throws when the list has no decoration, and the cast
                    // fails for another type. In either case a new chart decoration is created and
                    // added. Later emissions reuse the first one instead of stacking more.
                    runCatching { mViewBinding.rvDay15.getItemDecorationAt(0) as LineChartDecoration }
                        .getOrElse {
                            LineChartDecoration(this).also { d -> addItemDecoration(d) }
                        }.apply {
                            // Each day becomes Point(x = min, y = max). A temperature that is not
                            // an integer becomes 0, so tempMin "-3" with tempMax "" gives
                            // Point(-3, 0).
                            points = day15Data.second.map {
                                Point(it.tempMin.toIntOrNull() ?: 0, it.tempMax.toIntOrNull() ?: 0)
                            }
                        }
                    adapterDay15.submitList(day15Data.second)
                    // A new adapter is built and attached on every emission.
                    adapter = adapterDay15
                } else {
                    val adapterDay15_2 =
                        object : CommonAdapter<Day30Forecast>(ListHelper.createItemCallback(), 19) {
                            override fun getLayoutId(viewType: Int) = R.layout.fragment_home_day15_item_2
                        }
                    runCatching {
                        // The chart decoration is dropped for the vertical modes. runCatching
                        // absorbs the exception thrown when there is no decoration to remove.
                        mViewBinding.rvDay15.removeItemDecorationAt(0)
                    }
                    // Mode 1 shows only the first four days. Every other non-zero mode shows them
                    // all.
                    adapterDay15_2.submitList(
                        day15Data.second.take(if (day15Data.first == 1) 4 else Int.MAX_VALUE)
                    )
                    adapter = adapterDay15_2
                }
            }
        }

        //增加天气指数列表
        val rvTips = mViewBinding.rvIdx
        val adapterTips =
            object : CommonAdapter<Triple<String, String, Int>>(ListHelper.createItemCallback(), 19) {
                override fun getLayoutId(viewType: Int) = R.layout.fragment_home_tips_item
            }
        // A null index submits null, which empties the list.
        viewModel.indexData.observe(viewLifecycleOwner) { weatherIndex ->
            adapterTips.submitList(weatherIndex?.detailItems)
        }
        rvTips.adapter = adapterTips

        //增加生活指数列表
        val rvLiveIndex = mViewBinding.rvLive
        val adapterLiveIndex =
            object : CommonAdapter<Triple<String, String, Int>>(ListHelper.createItemCallback(), 19) {
                override fun getLayoutId(viewType: Int) = R.layout.fragment_home_tips_item
            }

        // The items are converted to the same Triple shape as the tips list, so both lists share
        // one item layout.
        viewModel.lifeIndexList.observe(viewLifecycleOwner) { liveData ->
            adapterLiveIndex.submitList(liveData.map { Triple(it.indexName, it.category, it.iconRes) })
        }
        rvLiveIndex.adapter = adapterLiveIndex

        // 天气类型测试列表
        val rvTest = mViewBinding.rvTest
        val adapterTest =
            object : CommonAdapter<Weather>(ListHelper.createItemCallback(), 19) {
                override fun getLayoutId(viewType: Int) = R.layout.fragment_home_test_item
            }
        // This list is fixed to every Weather constant and never changes with the view model.
        adapterTest.submitList(Weather.values().toList())
        rvTest.adapter = adapterTest

        // 回到前台刷新一下（随视图的生命周期，视图重建时不会重复添加）
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // This runs on every resume of the view, including the first one after it is created.
            override fun onResume(owner: LifecycleOwner) {
                viewModel.refresh()
            }
        })

    }

    fun onCityClick(v: View) {
        CityListActivity.start(this)
    }

    fun onDay40Click(v: View) {
        // The 40-day screen opens only from the reward ad's callback.
        AdManager.showRewardAd(requireActivity()) { Day40Fragment.start(this) }
    }

    fun onDateClick(v: View) {
        CalendarFragment.start(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.apply {
            // LiveData used in the layout bindings updates only once a lifecycle owner is set.
            lifecycleOwner = viewLifecycleOwner
            page = this@HomeFragment
            viewModel = this@HomeFragment.viewModel
            isAuditing = AdOptionUtil.isAuditing()
            // Since the title bar is hidden, the top bar gets a margin equal to the status bar
            // height so it sits below the status bar.
            flBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = requireActivity().getStatusBarHeight()
            }
        }
        // The observers are set up after the binding variables, and ad loading starts last.
        initObserve()
        showAdAt()
    }
}
