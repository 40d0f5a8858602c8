/*
 * Shows the result of a distance measurement. trackMeasureResult puts height, down angle and
 * distance into an event under the keys "height", "down_angle" and "distance", then starts this
 * fragment. Koin gives the fragment's arguments to DistanceResultViewModel, which reads the same
 * keys. initView sets up the binding and adds a tappable tip label to the top bar.
 * Tapping the label opens a dialog configured by DeviationTipsDialogConfig.
 */
package com.ralveza.ceju.module.measure.distance.result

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
import com.ralveza.ceju.databinding.DistanceMeasureFragmentDistanceResultBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import util.DensityUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DistanceResultFragment :
    MYBaseFragment<DistanceMeasureFragmentDistanceResultBinding, DistanceResultViewModel>() {

    /**
     * Built lazily on first access, with the arguments bundle as its constructor parameter, so the
     * keys written by trackMeasureResult reach the view model.
     */
    override val viewModel: DistanceResultViewModel by viewModel {
        parametersOf(
            arguments
        )
    }

    /**
     * The clicked view is ignored, so every view wired to this closes the page.
     */
    fun onClickView(v: View) {
        popBack()
    }

    //********************************** 点击查看 -> 误差太大提示 *****************************/
    object DeviationTipsDialogConfig :
        (CommonBindDialog<DistanceMeasureDialogDeviationTipsBinding>) -> Unit {

        /**
         * bindDialog calls this to set the dialog's layout, a 16f horizontal margin and the bind
         * callback.
         */
        override fun invoke(dialogConfig: CommonBindDialog<DistanceMeasureDialogDeviationTipsBinding>) {
            dialogConfig.OoooO0O(R.layout.distance_measure_dialog_deviation_tips)
            dialogConfig.setHorizontalMargin(16f)
            dialogConfig.OoooO0(DeviationTipsConfirmListener)
        }

        object DeviationTipsConfirmListener :
            ((DistanceMeasureDialogDeviationTipsBinding, Dialog?) -> Unit) {
            /**
             * Runs when the dialog view is bound; if the dialog is null, the confirm button does
             * nothing.
             */
            override fun invoke(dialogDeviationTipsBinding: DistanceMeasureDialogDeviationTipsBinding, dialog: Dialog?) {
                dialogDeviationTipsBinding.confirm.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Horizontal padding is twice the vertical padding, and the corner radius is padding * 7 / 5f.
     * For example, if padding is 10 px, the radius is 14f.
     */
    fun createErrorTipView(): TextView {
        return TextView(requireContext()).apply {
            text = "误差太大"
            setTextColor(Color.WHITE)
            textSize = 10f

            val padding = DensityUtil.dp2px(requireContext(), 5)

            setPadding(
                padding * 2,
                padding,
                padding * 2,
                padding,
            )

            background = QMUIRoundButtonDrawable().apply {
                setIsRadiusAdjustBounds(false)
                setBgData(ColorStateList.valueOf(Color.parseColor("#FFFF5F6C")))
                cornerRadius = padding * 7 / 5f
            }
            setOnClickListener {
                // Each tap builds and shows a new dialog.
                bindDialog(DeviationTipsDialogConfig).show(this@DistanceResultFragment)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this

        // If topBar is null, neither the title nor the tip label is added.
        topBar?.run {
            setTitle("测量结果")

            val errorTipView = createErrorTipView()
            val errorTipViewId = View.generateViewId()

            // Must run before the cast below, which expects the parent to have already given the
            // view RelativeLayout.LayoutParams; otherwise the cast throws.
            addRightView(errorTipView, errorTipViewId)
            // 根据父容器, 计算出 view 参数, 给 errorTipView
            val layoutParams = (errorTipView.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                // Keeps the existing left, top and bottom margins and changes only the right
                // margin, to 10 dp.
                setMargins(
                    leftMargin,
                    topMargin,
                    DensityUtil.dp2px(requireContext(), 10),
                    bottomMargin
                )
            }
            errorTipView.layoutParams = layoutParams
        }
    }

    companion object {
        fun trackMeasureResult(
            any: Any,
            height: Int,
            downAngle: Int,
            distance: Int,
        ) {
            // These keys must match the ones DistanceResultViewModel reads.
            val event = EventBusUtil.with(any)
                .put("height", height)
                .put("down_angle", downAngle)
                .put("distance", distance)

            event.startFragment(DistanceResultFragment::class.java)
        }
    }
}
