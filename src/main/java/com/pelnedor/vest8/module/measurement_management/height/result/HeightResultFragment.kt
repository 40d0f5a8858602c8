/*
 * Shows a height measurement result. The companion's start puts height, down angle, up angle and
 * target height into an EventBusUtil carrier under the same keys that HeightResultViewModel reads
 * from its argument bundle. initView hands the view model and the fragment itself to the layout
 * binding, then adds a tappable tip label to the top bar that opens a dialog whose confirm button
 * dismisses it. Automatic loading is turned off, so data is refreshed only through onReloadClick.
 */
package com.pelnedor.vest8.module.measurement_management.height.result

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8DialogDeviationTipsBinding
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentHeightResultBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import util.DensityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HeightResultFragment :
    MYBaseFragment<PelnedorVest8FragmentHeightResultBinding, HeightResultViewModel>() {

    // The fragment arguments are handed to the view model's constructor
    private val viewModelLazy = viewModel<HeightResultViewModel> { parametersOf(arguments) }

    object DeviationTipsDialogConfig {
        /**
         * Sets the dialog's layout and a 20f horizontal margin, and passes bindConfirm by
         * reference to OoooO0.
         */
        fun configure(dialog: CommonBindDialog<PelnedorVest8DialogDeviationTipsBinding>) {
            dialog.OoooO0O(R.layout.pelnedor_vest8_dialog_deviation_tips)
            dialog.setHorizontalMargin(20f)
            dialog.OoooO0(DeviationTipsConfirmBinder::bindConfirm)
        }
    }

    object DeviationTipsConfirmBinder {
        fun bindConfirm(
            binding: PelnedorVest8DialogDeviationTipsBinding,
            dialog: Dialog?
        ) {
            binding.confirm.setOnClickListener { onConfirmClick(dialog, it) }
        }

        /**
         * The dialog is nullable, so a null dialog makes the click do nothing.
         */
        private fun onConfirmClick(dialog: Dialog?, view: View) {
            dialog?.dismiss()
        }
    }

    /**
     * Reading this property creates the view model on first access through viewModelLazy.
     */
    override val viewModel: HeightResultViewModel get() = viewModelLazy.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        // Exposing the fragment to the binding lets the layout reference its public handlers, such
        // as onReloadClick.
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // When topBar is null, neither the title nor the tip label is added.
        topBar?.apply {
            setTitle("测量结果")

            val tipView = createDeviationTipView()
            addRightView(tipView, View.generateViewId())
            // This read must come after addRightView, because a newly built TextView has no layout
            // params and the cast would then throw.
            val params = tipView.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            // Keeps the existing left, top and bottom margins and sets only the right margin to
            // 10dp.
            params.setMargins(params.leftMargin, params.topMargin, DensityUtil.dp2px(requireContext(), 10), params.bottomMargin)
            tipView.layoutParams = params
        }
    }

    private fun createDeviationTipView(): TextView {
        return TextView(requireContext()).apply {
            text = "误差太大"
            setTextColor(Color.parseColor("#0584FF"))
            textSize = 13f
            val px = DensityUtil.dp2px(requireContext(), 5)
            // Uses 10dp of horizontal and 5dp of vertical padding; for example, if px is 10, the
            // sides get 20.
            setPadding(px * 2, px, px * 2, px)
            setOnClickListener {
                // Each tap builds and shows a new dialog.
                bindDialog<PelnedorVest8DialogDeviationTipsBinding>(DeviationTipsDialogConfig::configure)
                    .show(this@HeightResultFragment)
            }
        }
    }

    fun onReloadClick(view: View) {
        refreshData()
    }

    override fun shouldAutoLoadData(): Boolean = false

    companion object{
        fun start(hostContext: Any, height:Int, downAngle: Int, upAngle: Int, targetHeight: Int){
            EventBusUtil.with(hostContext).put("height",height).put("down_angle",downAngle).put("up_angle",upAngle).put("target_height",targetHeight).startFragment(HeightResultFragment::class.java)
        }
    }
}
