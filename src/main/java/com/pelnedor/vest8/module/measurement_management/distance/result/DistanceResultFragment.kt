/*
 * Shows a screen with the distance, height and downward angle values. The companion's show puts
 * the three values into an EventBusUtil and starts this fragment. DistanceResultViewModel reads
 * them back from the arguments bundle. Once the activity is created, the binding gets the view
 * model, this fragment as page, and a lifecycle owner. The top bar gets a title and a clickable
 * tip label that opens the deviation tips dialog.
 */
package com.pelnedor.vest8.module.measurement_management.distance.result

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentDistanceResultBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.DensityUtil

class DistanceResultFragment : MYBaseFragment<PelnedorVest8FragmentDistanceResultBinding, DistanceResultViewModel>() {

    companion object {
        fun show(any: Any, height: Int, downAngle: Int, distance: Int) {
            getBundle2Post(any, height, downAngle, distance).startFragment(DistanceResultFragment::class.java)
        }

        /**
         * These keys must match the ones DistanceResultViewModel reads, or it gets 0 for that
         * value.
         */
        private fun getBundle2Post(any: Any, height: Int, downAngle: Int, distance: Int): EventBusUtil =
            EventBusUtil.with(any)
                .put("height", height)
                .put("down_angle", downAngle)
                .put("distance", distance)
    }


    fun createDeviationTips() = TextView(requireContext()).apply {
        text = "误差太大"
        setTextColor(Color.parseColor("#0584FF"))
        textSize = 13f
        val padding = DensityUtil.dp2px(requireContext(), 5)
        // Horizontal padding is twice the vertical padding, so 5 dp becomes 10 dp on the left and
        // right.
        setPadding(padding * 2, padding, padding * 2, padding)
        setOnClickListener {
            bindDialog(DeviationTipsDialogConfigurator).show(this@DistanceResultFragment)
        }
    }

    fun onRetryClick(view: View) {
        deferInit()
    }

    override val viewModel: DistanceResultViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        topBar?.let { topLayout ->
            topLayout.setTitle("测量结果")
            val deviationTips = createDeviationTips()
            val id = View.generateViewId()
            topLayout.addRightView(deviationTips, id)
            with(deviationTips.layoutParams as RelativeLayout.LayoutParams) {
                addRule(RelativeLayout.CENTER_VERTICAL)
                setMargins(leftMargin, topMargin, DensityUtil.dp2px(
                    requireContext(), 10
                ), bottomMargin)
                // Assigning the changed params back applies the centring rule and the 10 dp right
                // margin, while the left, top and bottom margins keep their values.
                deviationTips.layoutParams = this
            }
        }

    }
}
