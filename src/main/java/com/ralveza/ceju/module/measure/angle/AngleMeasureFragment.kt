/*
 * Shows a live camera preview with an angle pointer on top, and keeps the pointer's angle in the
 * view model as a rounded-up whole-number string. initView binds the view model and this fragment
 * into the layout. It then adds a styled tips button to the top bar when one exists, opens the
 * camera into the preview view and registers the pointer listener. togglePhoto freezes or clears a
 * snapshot of the preview, keeping its on/off state in the view model's photoShown flag.
 */
package com.ralveza.ceju.module.measure.angle

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsalia.base.util.EventBusUtil
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.common.CameraHelper
import com.ralveza.ceju.databinding.DistanceMeasureDialogAngleMeasureTipsBinding
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAngleMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import util.DensityUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

/**
 * @Description 角度仪的Fragment
 */
class AngleMeasureFragment :
    MYBaseFragment<DistanceMeasureFragmentAngleMeasureBinding, AngleMeasureViewModel>() {

    override val viewModel: AngleMeasureViewModel by viewModel()

    private fun startCamera() {
        val surfaceProvider = mViewBinding.previewView.surfaceProvider
        CameraHelper.openCamera(this, surfaceProvider)
    }

    private fun showTipsDialog(view: View) {
        bindDialog<DistanceMeasureDialogAngleMeasureTipsBinding> {
            OoooO0O(R.layout.distance_measure_dialog_angle_measure_tips)
            setHorizontalMargin(16f)
        }.show(this)
    }

    /**
     * Each call flips the state: the first call shows the current preview frame, and the next call
     * clears it. PreviewView.getBitmap returns null before the preview streams, which leaves the
     * image empty.
     */
    fun togglePhoto(view: View) {
        if (viewModel.photoShown) {
            viewModel.photoShown = false
            mViewBinding.photoImage.setImageBitmap(null)
        } else {
            viewModel.photoShown = true
            mViewBinding.photoImage.setImageBitmap(mViewBinding.previewView.bitmap)
        }
    }

    fun createTipsButton(): TextView {
        val button = TextView(requireContext())
        button.text = "操作指南"
        button.setTextColor(Color.WHITE)
        button.textSize = 10f
        // Padding is 5dp vertically and twice that, 10dp, horizontally, converted to pixels for
        // the device.
        val spaceSizeSmall = DensityUtil.dp2px(requireContext(), 5)
        val spaceSizeLarge = spaceSizeSmall * 2
        button.setPadding(spaceSizeLarge, spaceSizeSmall, spaceSizeLarge, spaceSizeSmall)

        // 创建背景
        val drawable = QMUIRoundButtonDrawable()
        // Turned off so the explicit corner radius set below is used rather than one derived from
        // the drawable's bounds.
        drawable.setIsRadiusAdjustBounds(false)
        drawable.setBgData(
            ColorStateList.valueOf(
                requireContext().getColor(R.color.color_primary)
            )
        )
        // The radius equals 7dp in pixels; at density 2, spaceSizeSmall is 10px, giving 10 * 7 /
        // 5f = 14px. The 5f keeps the division in floating point.
        drawable.setCornerRadius(spaceSizeSmall * 7 / 5f)
        button.background = drawable

        button.setOnClickListener {
            showTipsDialog(it)
        }

        return button
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        val topBar = this.topBar
        if (topBar != null) {
            topBar.setTitle("角度仪")

            val tipsButton = createTipsButton()
            topBar.addRightView(tipsButton, View.generateViewId())

            // 调整布局参数
            val layoutParams = tipsButton.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL) // 垂直居中
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                DensityUtil.dp2px(requireContext(), 10), // 右侧间距
                layoutParams.bottomMargin
            )
            tipsButton.layoutParams = layoutParams
        }

        startCamera()
        // The angle is rounded up before display, so 45.2 becomes "46" and 45.0 stays "45".
        mViewBinding.angleMeasurePointer.setAngleChangeListener { angle ->
            viewModel.angle.value = ceil(angle.toDouble()).toInt().toString()
        }
    }

    companion object {
        /**
         * Accepts any caller object and hands it to EventBusUtil, which opens this fragment.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(AngleMeasureFragment::class.java)
        }
    }
}
