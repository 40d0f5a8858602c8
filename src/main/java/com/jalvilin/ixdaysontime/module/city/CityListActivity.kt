/*
 * Shows the stored regions, each paired with its hourly forecast if one has loaded, and lets the
 * user either pick a region or, in edit mode, remove it. The activity binds itself and
 * CityListViewModel to the layout, feeds the view model's regions LiveData into the list adapter
 * and pushes the isEdit flag into every row binding. A tap on a row goes through onRegionSelected,
 * which closes the screen only when the view model reports a pick. Adding a city first shows a
 * reward ad.
 */
package com.jalvilin.ixdaysontime.module.city

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.EventBusUtil
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.data.bean.Region
import com.jalvilin.ixdaysontime.databinding.ActivityCityListBinding
import com.jalvilin.ixdaysontime.module.base.MYBaseActivity
import com.jalvilin.ixdaysontime.util.AdManager
import listener.ItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import weather.model.HourlyForecast

class CityListActivity : MYBaseActivity<ActivityCityListBinding, CityListViewModel>() {

    companion object {

        fun start(any: Any) {
            // CLEAR_TOP with SINGLE_TOP brings back an instance already in the task and drops the
            // activities above it, instead of stacking a second copy.
            EventBusUtil.with(any).flags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .startActivity(CityListActivity::class.java)
        }

    }

    override val viewModel by viewModel<CityListViewModel>()

    override fun isTitleBarVisible() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        val recyclerView = mViewBinding.recyclerView

        val adapter = object : CommonAdapter<Pair<Region, HourlyForecast?>>(
            ListHelper.createItemCallback(), 19,
            listener = ItemClickListener<Pair<Region, HourlyForecast?>> { itemView, _, t, _ ->
                onRegionSelected(t.first)
            }
        ) {
            // The list items stay the same when the mode flips, so the setter rebinds every row to
            // show the new flag.
            var editMode = false
                set(value) {
                    field = value
                    notifyDataSetChanged()
                }

            override fun getLayoutId(viewType: Int) = R.layout.activity_city_list_item

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                // 5 is the binding variable id of the edit mode flag
                holder.binding.setVariable(5, editMode)
                // The flag is set before the base binding runs, so the row binds with the current
                // mode.
                super.onBindViewHolder(holder, position)
            }
        }
        // Each list the view model publishes replaces the adapter contents.
        viewModel.regions.observe(this, adapter::submitList)
        viewModel.isEdit.observe(this) { isEdit ->
            adapter.editMode = isEdit
        }
        recyclerView.adapter = adapter
    }

    fun onRegionSelected(region: Region) {
        with(viewModel) {
            // true when not in edit mode, i.e. the region was picked
            val selected = toggleRegion(region)
            if (selected) {
                // Outside edit mode the tap adds the region through the view model and then
                // closes; in edit mode the region is removed and the list stays open.
                finish()
            }
        }
    }

    fun onAddClick(v: View) {
        // CityActivity opens only from the ad callback.
        AdManager.showRewardAd(this) {
            CityActivity.start(this)
        }
    }
}
