/*
 * Shows the result page of a height measurement. trackResult sends the height, both angles and the
 * target height under string keys and opens this fragment, whose view model is built by Koin from
 * the fragment arguments. initView binds the layout to the view model and the fragment, titles the
 * top bar and adds a red tappable badge that opens a deviation-tips dialog, which its confirm
 * button closes.
 */
package com.ralveza.ceju.module.measure.height.result

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsalia.base.util.EventBusUtil
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.DistanceMeasureDialogDeviationTipsBinding
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHeightResultBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.DensityUtil

class HeightResultFragment :
    MYBaseFragment<DistanceMeasureFragmentHeightResultBinding, HeightResultViewModel>() {

    /**
     * Koin hands the fragment's arguments bundle to the view model constructor, so the view model
     * reads the keys that the launcher stored.
     */
    override val viewModel by viewModel<HeightResultViewModel> { parametersOf(arguments) }

    fun onViewClick(view: View) {
        //保存-结束测量
        popBack()
    }

    /**
     * Sets up the dialog that bindDialog builds: it gets the deviation-tips layout, a horizontal
     * margin of 16 and the confirm binder below.
     */
    private class DeviationTipsDialogConfigurer : (CommonBindDialog<DistanceMeasureDialogDeviationTipsBinding>) -> Unit {
        override fun invoke(dialog: CommonBindDialog<DistanceMeasureDialogDeviationTipsBinding>) {
            dialog.OoooO0O(R.layout.distance_measure_dialog_deviation_tips)
            dialog.setHorizontalMargin(16f)

            dialog.OoooO0(DeviationTipsConfirmBinder())
        }
    }

    private class DeviationTipsConfirmBinder : (DistanceMeasureDialogDeviationTipsBinding, android.app.Dialog?) -> Unit {
        override fun invoke(binding: DistanceMeasureDialogDeviationTipsBinding, realDialog: Dialog?) {
            binding.confirm.setOnClickListener {
                // When realDialog is null, tapping confirm does nothing.
                realDialog?.dismiss()
            }
        }
    }

    private fun createDeviationTipsView(): View {
        // 误差太大提示view：
        return TextView(requireContext()).apply {
            text = "误差太大"
            setTextColor(Color.WHITE)
            textSize = 10f
            val padding = DensityUtil.dp2px(requireContext(), 5)
            // The horizontal padding is double the vertical padding, so 5dp becomes 10dp on the
            // left and right.
            setPadding(2 * padding, padding, 2 * padding, padding)
            background = QMUIRoundButtonDrawable().apply {
                setIsRadiusAdjustBounds(false)
                setBgData(ColorStateList.valueOf(Color.parseColor("#FFFF5F6C")))
                // The Int product is divided as a float, so a padding of 10px gives 70 / 5f = 14px
                // of corner radius.
                cornerRadius = padding * 7 / 5f
            }
            this.setOnClickListener {
                //点击弹一个dialog
                bindDialog(DeviationTipsDialogConfigurer())
                    .show(this@HeightResultFragment)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // With no top bar, neither the title nor the badge is added.
        topBar?.apply {
            setTitle("测量结果")

            val tipsView = createDeviationTipsView()
            // addRightView must leave RelativeLayout params on the badge, or the cast below
            // throws; setting them back applies the centering rule and the 10dp right margin.
            addRightView(tipsView, View.generateViewId())
            (tipsView.layoutParams as RelativeLayout.LayoutParams).apply {
                // 设置右移后的layout_params
                addRule(RelativeLayout.CENTER_VERTICAL)
                setMargins(leftMargin, topMargin, DensityUtil.dp2px(requireContext(), 10), bottomMargin)
                tipsView.layoutParams = this
            }
        }
    }

    companion object {
        fun trackResult(
            any: Any,
            height: Int,
            downAngle: Int,
            upAngle: Int,
            targetHeight: Int
        ) {
            // These keys must match the ones HeightResultViewModel reads, because a key that does
            // not match reads back as 0.
            EventBusUtil.with(any)
                .put("height", height)
                .put("down_angle", downAngle)
                .put("up_angle", upAngle)
                .put("target_height", targetHeight)
                .startFragment(HeightResultFragment::class.java)
        }
    }
}
