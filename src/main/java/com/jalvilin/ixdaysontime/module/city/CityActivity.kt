/*
 * Lets the user choose a region from hot regions, cities, search results, a pick list or the
 * current location, each list fed by LiveData on CityViewModel and shown through a small
 * CommonAdapter subclass. Every click goes to selectRegion or selectCity, which ask the view model
 * to confirm the choice, and only a confirmed choice closes the screen. When RegionStore has not
 * yet recorded a region, the first confirmed choice sets that flag and starts MainActivity before
 * finishing. Back presses are offered to the view model first.
 */
package com.jalvilin.ixdaysontime.module.city

import android.Manifest
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.EventBusUtil
import com.welsalia.permission.PermissionHelper
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.data.bean.Region
import com.jalvilin.ixdaysontime.databinding.ActivityCityBinding
import com.jalvilin.ixdaysontime.databinding.DialogLoadingLayoutBinding
import com.jalvilin.ixdaysontime.module.base.MYBaseActivity
import com.jalvilin.ixdaysontime.module.home.RegionStore
import com.jalvilin.ixdaysontime.module.main.MainActivity
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityActivity : MYBaseActivity<ActivityCityBinding, CityViewModel>() {

    companion object {
        fun start(any: Any) {
            // Opens this screen through EventBusUtil with the given caller and fixed flags.
            EventBusUtil.with(any).flags(0x24000000).startActivity(CityActivity::class.java)
        }
    }

    override val viewModel by viewModel<CityViewModel>()

    override fun isImmersiveMode() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The lifecycle owner lets LiveData bound in the layout refresh, while page and viewModel
        // expose this activity and its view model to the layout's expressions.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        initObserve()
    }

    private fun initObserve() {
        // Each adapter observes its own LiveData while this activity's lifecycle allows, and each
        // emission replaces the shown list through submitList.
        mViewBinding.rvHot.adapter = HotAdapter(ListHelper.createItemCallback(), { itemView, _, item, _ ->
            selectRegion(item)
        }).apply {
            viewModel.hotRegions.observe(this@CityActivity, this::submitList)
        }
        mViewBinding.rvCity.adapter = CityAdapter(ListHelper.createItemCallback(), { itemView, _, item, _ ->
            selectCity(item)
        }).apply {
            viewModel.cityRegions.observe(this@CityActivity, this::submitList)
        }
        mViewBinding.rvQuery.adapter =
            QueryAdapter(ListHelper.createItemCallback(), { itemView, _, item, _ ->
                // the third field of the region is cleared before it is picked
                selectRegion(item.second.run { copy(component1(), component2(), null) })
            }).apply {
                viewModel.resultList.observe(this@CityActivity, this::submitList)
            }
        mViewBinding.rvPick.adapter =
            PickAdapter(ListHelper.createItemCallback(), { itemView, _, item, _ ->
                selectRegion(item)
            }).apply {
                viewModel.pickList.observe(this@CityActivity) {
                    // Shows the second list of the pair, falling back to the first when the second
                    // is empty, so (A, []) shows A.
                    submitList(it.second.ifEmpty { it.first })
                }
            }
    }

    private fun selectRegion(region: Region) {
        // A false result from confirmRegion leaves this screen open.
        if (viewModel.confirmRegion(region)) {
            with(RegionStore) {
                // Needs hasRegionFlow to hold a value, since !! throws on null. The flag is set
                // before MainActivity starts, so later selections only finish this screen.
                if (!hasRegionFlow.value!!) {
                    hasRegionFlow.value = true
                    MainActivity.startAndFinishCurrent(this@CityActivity)
                }
            }
            finish()
        }
    }

    override fun onBackPressed() {
        // A true result from handleBack consumes the back press and skips the default finish.
        if (viewModel.handleBack())
            return
        super.onBackPressed()
    }

    fun onClickLocation(v: View) {
        // A location that is already known skips the permission request and is selected at once.
        viewModel.location.value?.let {
            selectRegion(it)
            return
        }
        PermissionHelper.requestPermissions(
            this,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            "获取当前定位城市需要授予本应用定位权限",
            "未授予定位权限",
            {
                println("fail - $")
            },
            successCallback = {
                bindDialog<DialogLoadingLayoutBinding> {
                    OoooO0O(R.layout.dialog_loading_layout)
                    endSize = 1f
                    startSize = 1f
                    // The dialog's Boolean binding shows the loading state while the location
                    // request runs.
                    OoooO0 { binding, dialog ->
                        binding.viewModel = true
                        viewModel.requestLocation {
                            // After the request's callback, loading is switched off and the code
                            // waits 500 ms before reading location. If location is still null, the
                            // dialog stays open and nothing is selected.
                            viewModel.launch {
                                binding.viewModel = false
                                delay(500)
                                viewModel.location.value?.let {
                                    selectRegion(it)
                                    dialog?.cancel()
                                }
                            }
                        }
                    }
                }.show(this)
            })
    }

    private fun selectCity(region: Region) {
        // Follows the same flow as selectRegion but confirms through confirmCity, so a false
        // result keeps this screen open.
        if (viewModel.confirmCity(region)) {
            with(RegionStore) {
                if (!hasRegionFlow.value!!) {
                    hasRegionFlow.value = true
                    MainActivity.startAndFinishCurrent(this@CityActivity)
                }
            }
            finish()
        }
    }

    /**
     * HotAdapter, CityAdapter and PickAdapter differ only in name, and all three bind Region items
     * to activity_city_item.
     */
    private class HotAdapter(
        data: ItemCallbackWithData<Region>,
        listener: ItemClickListener<Region>
    ) : CommonAdapter<Region>(
        data,
        19,
        listener = listener
    ) {
        override fun getLayoutId(viewType: Int) = R.layout.activity_city_item
    }

    private class CityAdapter(
        data: ItemCallbackWithData<Region>,
        listener: ItemClickListener<Region>
    ) : CommonAdapter<Region>(
        data,
        19,
        listener = listener
    ) {
        override fun getLayoutId(viewType: Int) = R.layout.activity_city_item
    }

    private class PickAdapter(
        data: ItemCallbackWithData<Region>,
        listener: ItemClickListener<Region>
    ) : CommonAdapter<Region>(
        data,
        19,
        listener = listener
    ) {
        override fun getLayoutId(viewType: Int) = R.layout.activity_city_item
    }

    /**
     * Query results pair a String with a Region and use their own item layout.
     */
    private class QueryAdapter(
        data: ItemCallbackWithData<Pair<String, Region>>,
        listener: ItemClickListener<Pair<String, Region>>
    ) : CommonAdapter<Pair<String, Region>>(
        data,
        19,
        listener = listener
    ) {
        override fun getLayoutId(viewType: Int) = R.layout.activity_city_query_item
    }
}
