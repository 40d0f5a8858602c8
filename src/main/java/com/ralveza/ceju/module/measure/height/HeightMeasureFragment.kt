/*
 * Runs a two-tap height measurement over a live camera preview. While the page is resumed, a
 * sensor listener turns the device tilt into an angle. Until the first tap it stores that angle as
 * the view model's downAngle, and after the first tap as upAngle; the measuring flag decides
 * which. The first tap fixes the horizontal distance from the stored eye height and downAngle. The
 * second tap adds the height above eye level and hands all the numbers to the result screen. A
 * height of zero opens an input dialog first, and the value entered there is saved.
 */
package com.ralveza.ceju.module.measure.height

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsalia.base.util.EventBusUtil
import com.rainy.dialog.bindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ralveza.ceju.R
import com.ralveza.ceju.common.CameraHelper
import com.pelnedor.vest8.util.SensorHelper
import com.ralveza.ceju.databinding.DistanceMeasureDialogHeightInputBinding
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHeightMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialFragment
import util.DensityUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.PrefsHelper
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class HeightMeasureFragment : MYBaseFragment<DistanceMeasureFragmentHeightMeasureBinding, HeightMeasureViewModel>() {

    companion object {
        fun start(fromFragment: Any) {
            EventBusUtil.with(fromFragment).startFragment(HeightMeasureFragment::class.java)
        }
    }

    override val viewModel: HeightMeasureViewModel by viewModel()

    // Horizontal distance to the object, derived from the eye height and the downward angle
    private var baseDistance: Double = 0.0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        topBar?.let {
            it.setTitle("实景高度测量")
            val tutorialButton = createTutorialButton()

            val id = View.generateViewId()
            it.addRightView(tutorialButton, id)

            // The cast relies on the layout params that addRightView assigns, so this must run
            // after that call.
            tutorialButton.layoutParams = (tutorialButton.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                setMargins(leftMargin, topMargin, DensityUtil.dp2px(requireContext(), 10), bottomMargin)
            }
        }

        startCamera()
    }

    fun startCamera() {
        CameraHelper.openCamera(this, mViewBinding.previewView.surfaceProvider)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startListening in onResume, so no angle updates arrive while the page is
        // paused.
        SensorHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()
        SensorHelper.startListening(requireContext()) {
            val floatArray = it.values

            val x = floatArray[0]
            val y = floatArray[1]
            val z = floatArray[2]
            // 向下90
            if (viewModel.measuring.value == false) {
                // Only the second sensor value is used. It is converted to degrees, mapped
                // linearly and clamped to 0..90: 560 gives 5, 280 gives 50, and 0 gives 95, which
                // clamps to 90.
                viewModel.downAngle = min(90.0, max(0.0, 5 + (560.0 - Math.toDegrees(y.toDouble())) * 90 / 560)).toInt()
                Logger.d("sensor y:${Math.toDegrees(y.toDouble())}, downAngle:${viewModel.downAngle}")
            } else {
                // Same mapping, but once measuring is true, readings go to upAngle and downAngle
                // stays at its value from the first tap.
                viewModel.upAngle = min(90.0, max(0.0, 5 + (560.0 - Math.toDegrees(y.toDouble())) * 90 / 560)).toInt()
                Logger.d("sensor y:${Math.toDegrees(y.toDouble())}, upAngle:${viewModel.upAngle}")
            }

        }
    }

    fun onMeasureClick(view: View) {
        // Only a height of exactly 0 opens the dialog; that tap is used up and measuring does not
        // start.
        if (viewModel.height.value.takeIf { it == 0 } != null) {
            showHeightInputDialog(mViewBinding.root)
            return
        }

        if (viewModel.measuring.value == false) {
            // Dividing the eye height by tan(downAngle) gives the horizontal distance to the point
            // where the line of sight, dropping downAngle degrees, reaches the ground.
            baseDistance = viewModel.height.value!! / tan(Math.toRadians(viewModel.downAngle.toDouble()))
            viewModel.measuring.value = true
        } else {
            // Resetting the flag sends sensor updates back to downAngle for the next measurement.
            viewModel.measuring.value = false

            // Adds the rise above eye level to the eye height: with baseDistance 160 and upAngle
            // 30, 160 × 0.577 ≈ 92.4, plus 160 gives 252.4, which is passed on truncated to 252.
            val result = baseDistance * tan(Math.toRadians(viewModel.upAngle.toDouble())) + viewModel.height.value!!

            HeightResultFragment.trackResult(
                this@HeightMeasureFragment,
                viewModel.height.value!!,
                viewModel.downAngle,
                viewModel.upAngle,
                result.toInt()
            )
        }
    }

    fun showHeightInputDialog(view: View) {
        bindDialog<DistanceMeasureDialogHeightInputBinding> {
            OoooO0O(R.layout.distance_measure_dialog_height_input)
            setHorizontalMargin(16f)
            OoooO0 { viewDataBinding, dialog ->
                viewDataBinding.editText.setText(viewModel.height.value.toString())
                viewDataBinding.confirm.setOnClickListener { clickedView ->
                    val input = viewDataBinding.editText.text.toString().toIntOrNull() ?: return@setOnClickListener
                    viewModel.height.value = input
                    // Saved under the same key the view model reads when it is created, so the
                    // height is restored the next time the page opens.
                    PrefsHelper.put(this@bindDialog, "height", viewModel.height.value!!)
                    dialog?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
            }
        }.show(this@HeightMeasureFragment)
    }

    fun createTutorialButton() = TextView(requireContext()).apply {
        text = "操作指南"
        setTextColor(Color.WHITE)
        textSize = 10f
        val padding = DensityUtil.dp2px(requireContext(), 5)
        // Vertical padding is 5 dp and horizontal padding is twice that.
        val paddingHorizontal = 2 * padding
        setPadding(paddingHorizontal, padding, paddingHorizontal, padding)
        background = QMUIRoundButtonDrawable().apply {
            setIsRadiusAdjustBounds(false)
            setBgData(ColorStateList.valueOf(requireContext().getColor(R.color.color_primary)))
            // The corner radius is 1.4 times the padding, so 15 px of padding gives 21 px corners.
            setCornerRadius(7 * padding / 5f)
        }
        setOnClickListener { view ->
            HeightTutorialFragment.start(this@HeightMeasureFragment, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
