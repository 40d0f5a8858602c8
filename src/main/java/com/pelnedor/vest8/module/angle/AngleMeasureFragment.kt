/*
 * Shows a live camera preview with an angle pointer overlay, and the pointer's reported angle
 * feeds the view model's angleText for the layout to display. The binding gets the view model,
 * this fragment and a lifecycle owner before the camera starts, because the camera draws into the
 * bound previewView. A photo click switches between the live preview and a snapshot bitmap of it,
 * and the view model's isPhotoMode flag records which of the two is showing.
 */
package com.pelnedor.vest8.module.angle

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAngleMeasureTipsBinding
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAngleMeasureBinding
import com.pelnedor.vest8.util.CameraLauncher
import com.rainy.dialog.bindDialog

import util.DensityUtil
import statusbar.SplashInit

import org.koin.androidx.viewmodel.ext.android.viewModel

class AngleMeasureFragment : BaseVMFragment<PelnedorVest8FragmentAngleMeasureBinding, AngleMeasureViewModel>() {


    override val viewModel: AngleMeasureViewModel by viewModel()

    companion object {
        // Opens this fragment through EventBusUtil, starting from whatever caller object is passed
        // in.
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(AngleMeasureFragment::class.java)
        }
    }

    override fun isLazyLoad(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The fragment is bound as page so layout expressions can reach its click handlers, and
        // the lifecycle owner lets bound LiveData such as angleText refresh the views.
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        SplashInit.translucent(getHostActivity())
        SplashInit.setLightMode(getHostActivity())

        // Runs after the binding is set up because the preview surface comes from
        // mViewBinding.previewView.
        startCamera()

        // Math.ceil rounds toward positive infinity, so 44.2 shows as "45" and -3.7 shows as "-3".
        mViewBinding.angleMeasurePointer.setAngleChangeListener { angle ->
            viewModel.angleText.value =Math.ceil(angle.toDouble()).toInt().toString()//角度向上取整
        }
    }
    /**
     * Horizontal padding is twice the vertical padding, so the 5dp base gives 10dp left and right
     * and 5dp top and bottom.
     */
    fun createGuideTextView(): TextView {
        return TextView(requireContext()).apply {
            text = "操作指南"
            setTextColor(Color.parseColor("#0584FF")) // 蓝色
            textSize = 16f // 字体大小
            val padding = DensityUtil.dp2px(requireContext(), 5)
            setPadding(padding * 2,
                padding,
                padding * 2,
                padding)

            // Setting even an empty listener makes the view clickable, so taps are consumed here.
            setOnClickListener {
                // 点击无操作
            }
        }
    }


    /**
     * 启动并预览相机
     */
    fun startCamera(){
        // Frames go to previewView's surface provider, and this fragment is the owner handed to
        // CameraLauncher.
        CameraLauncher.startCamera(fragment = this,surfaceProvider = mViewBinding.previewView.surfaceProvider)
    }

    fun onPhotoClick(view: View) {
        if (viewModel.isPhotoMode) {
            viewModel.isPhotoMode = false
            // Clearing the image drops the frozen frame when leaving photo mode.
            mViewBinding.photoImage.setImageBitmap(null)
        } else {
            viewModel.isPhotoMode = true
            // PreviewView.getBitmap returns the current preview frame, or null if no frame has
            // been rendered yet.
            mViewBinding.photoImage.setImageBitmap(mViewBinding.previewView.getBitmap())
        }
    }


    /**
     * 展示指南
     */
    fun showTipsDialog() {
        // Inflates the tips layout into a dialog with 16f horizontal margins and shows it against
        // this fragment.
        bindDialog<PelnedorVest8DialogAngleMeasureTipsBinding> {
            OoooO0O(R.layout.pelnedor_vest8_dialog_angle_measure_tips)
            setHorizontalMargin(16f)
        }.show(this)
    }

    fun reload() {
        deferInit()
    }
}
