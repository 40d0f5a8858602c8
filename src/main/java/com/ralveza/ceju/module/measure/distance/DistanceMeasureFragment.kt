/*
 * Estimates the distance to a point on the ground from a live camera preview, using the user's
 * height and a downward tilt angle derived from sensor readings. initView binds the layout to the
 * ViewModel and to this fragment, adds a tutorial button to the title bar and opens the camera.
 * While the fragment is resumed, sensor callbacks keep overwriting the angle in the ViewModel, and
 * onPause stops them. A measure click either asks for the height first or passes the height, the
 * angle and the computed distance to the result screen.
 */
package com.ralveza.ceju.module.measure.distance

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import com.welsalia.base.util.EventBusUtil
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.common.CameraHelper
import com.pelnedor.vest8.util.SensorHelper
import com.ralveza.ceju.databinding.DistanceMeasureDialogHeightInputBinding
import com.ralveza.ceju.databinding.DistanceMeasureFragmentDistanceMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialFragment

import util.DensityUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import logging.Logger

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.util.PrefsHelper

import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class DistanceMeasureFragment : MYBaseFragment<DistanceMeasureFragmentDistanceMeasureBinding, DistanceMeasureViewModel>() {
    companion object {
        /**
         * Opens this fragment through EventBusUtil, bound to the given caller.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(DistanceMeasureFragment::class.java)
        }
    }

    /**
     * Koin supplies the ViewModel, which holds the height and latest angle that this fragment both
     * writes and reads.
     */
    override val viewModel: DistanceMeasureViewModel by viewModel()

    /**
     * 1. 获取相机 SurfaceProvider 对象。
     * 2. 调用 CameraHelper 打开相机。
     */
    fun startCamera() {
        // CameraHelper renders preview frames into this surface provider, so the binding must
        // already be inflated, as it is when initView calls this.
        val surfaceProvider = mViewBinding.previewView.surfaceProvider
        CameraHelper.openCamera(this@DistanceMeasureFragment, surfaceProvider)
    }

    /**
     * 显示输入身高dialog。
     */
    fun showHeightDialog(view: View) {
        bindDialog<DistanceMeasureDialogHeightInputBinding> {
            OoooO0O(R.layout.distance_measure_dialog_height_input)
            setHorizontalMargin(16f)
            OoooO0 { dialogHeightInputBinding, dialog ->
                dialogHeightInputBinding.editText.setText(viewModel.heightLiveData.value.toString())
                dialogHeightInputBinding.confirm.setOnClickListener {
                    // 输入为空或不是有效整数时不处理
                    val height = dialogHeightInputBinding.editText.text.toString().toIntOrNull()
                        ?: return@setOnClickListener
                    viewModel.heightLiveData.value = height
                    // Saved under "height", the key the ViewModel reads when it is created, so the
                    // value survives restarts.
                    PrefsHelper.put(this@bindDialog, "height", viewModel.heightLiveData.value!!)
                    dialog?.dismiss()
                }
            }
        }.show(this@DistanceMeasureFragment)
    }

    fun onMeasureClick(view: View) {
        // A height of 0 is treated as not yet entered, so the user is asked for it instead of
        // measuring.
        if (viewModel.heightLiveData.value == 0) {
            showHeightDialog(mViewBinding.root)
        } else {
            // Treats the height as the side opposite downAngle in a right triangle: distance =
            // height / tan(angle). For example, height 160 at 45° gives 160 / 1 = 160, and at 60°
            // gives about 92.4, which toInt truncates to 92.
            val distance = viewModel.heightLiveData.value!! / tan(Math.toRadians(viewModel.downAngle.toDouble()))
            DistanceResultFragment.trackMeasureResult(this@DistanceMeasureFragment,
                viewModel.heightLiveData.value!!,
                viewModel.downAngle,
                distance.toInt())
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 设置view对应的viewmodel
        mViewBinding.viewModel = viewModel
        // Exposes this fragment to the layout so bound views can reach its methods.
        mViewBinding.page = this@DistanceMeasureFragment
        // Lets bound LiveData such as heightLiveData update the layout while this fragment is
        // active.
        mViewBinding.lifecycleOwner = this

        // 设置标题栏
        topBar?.run {
            setTitle("实景长度测量")
            val tutorialButton = createTutorialButton()
            // The button is created in code, so it has no id until one is generated here.
            addRightView(tutorialButton, View.generateViewId())
            // Runs after addRightView, once the top bar has given the button RelativeLayout
            // params. It centres the button vertically and sets a 10dp right margin.
            tutorialButton.updateLayoutParams<RelativeLayout.LayoutParams> {
                addRule(RelativeLayout.CENTER_VERTICAL)
                setMargins(
                    leftMargin, topMargin, DensityUtil.dp2px(requireContext(), 10), bottomMargin
                )
            }
        }
        startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Paired with startListening in onResume, so the angle only changes while the screen is in
        // the foreground.
        SensorHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()

        SensorHelper.startListening(requireContext()) { event ->
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            // Maps the y value, in degrees, linearly and adds 5, then clamps the result to 0..90.
            // For example, 0° gives 95, clamped to 90; 280° gives 50; 560° gives 5; and above
            // about 591° the result is negative and clamps to 0.
            viewModel.downAngle = min(90.0, max(0.0, (560 - Math.toDegrees(y.toDouble())) * 90 / 560 + 5)).toInt()
            Logger.log("sensor y:${Math.toDegrees(y.toDouble())}, downAngle:${viewModel.downAngle}")
        }
    }

    /**
     * Builds the rounded, primary-coloured title-bar button that opens the tutorial.
     */
    fun createTutorialButton(): TextView {
        val textView = TextView(requireContext())
        textView.text = "操作指南"
        textView.setTextColor(Color.WHITE)
        textView.textSize = 10f
        val dp5 = DensityUtil.dp2px(requireContext(), 5)
        // Horizontal padding is twice the vertical padding: 10dp against 5dp.
        textView.setPadding(dp5 * 2, dp5, dp5 * 2, dp5)
        val roundDrawable = QMUIRoundButtonDrawable()
        roundDrawable.setIsRadiusAdjustBounds(false)
        roundDrawable.setBgData(ColorStateList.valueOf(requireContext().getColor(R.color.color_primary)))
        // dp5 * 7 / 5f works out to a 7dp corner radius in pixels, kept as a float.
        roundDrawable.cornerRadius = dp5 * 7 / 5f
        textView.background = roundDrawable
        textView.setOnClickListener {
            DistanceTurorialFragment.start(this@DistanceMeasureFragment, true)
        }
        return textView
    }
}
