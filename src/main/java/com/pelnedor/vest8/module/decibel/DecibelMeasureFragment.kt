/*
 * Runs a live sound-level meter. A DecibelRecorder tied to this fragment passes each integer
 * reading to a listener. Each reading updates the view model's current, peak and running-average
 * values and rotates a pointer view. Recording starts in initView and stops in onDestroy. The
 * binding receives the view model, and this fragment as both page and lifecycle owner, so bound
 * views follow the LiveData.
 */
package com.pelnedor.vest8.module.decibel

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentDecibelMeasureBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.util.DecibelRecorder
import org.koin.androidx.viewmodel.ext.android.viewModel

class DecibelMeasureFragment :
    MYBaseFragment<PelnedorVest8FragmentDecibelMeasureBinding, DecibelMeasureViewModel>() {

    override val viewModel by viewModel<DecibelMeasureViewModel>()
    /**
     * Built lazily on first use in initView, with this fragment passed as its owner.
     */
    val noiseSensor by lazy {
        DecibelRecorder(this)
    }

    companion object {

        /**
         * Asks EventBusUtil to open this screen on behalf of whatever caller object is given.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(DecibelMeasureFragment::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        topBar?.setTitle("分贝仪")

        // 设置传感器监听器
        noiseSensor.setListener { decibel ->
            updateDecibelDisplay(decibel)
        }
        noiseSensor.startRecording()
    }

    /**
     * Peak relies on the view model's initial 0 for the non-null assertion. The average uses
     * integer division, so readings 40, 45 and 46 sum to 131, and 131 / 3 gives 43.
     */
    private fun updateDecibelDisplay(decibel: Int) {
        // 更新当前分贝值
        viewModel.currentDecibel.value = decibel

        // 添加到平均值计算列表
        viewModel.decibelValues.add(decibel)

        // 更新最高分贝
        viewModel.peakDecibel.value = maxOf(viewModel.peakDecibel.value!!, decibel)

        // 更新平均分贝
        viewModel.averageDecibel.value =
            viewModel.decibelValues.sum() /
                    viewModel.decibelValues.size

        // 更新指针位置，起点为 -130 度
        val rotation = 1.2857143f * decibel + -130f
        mViewBinding.decibelPointer.apply {
            // The pivot is centred horizontally and sits half the width above the bottom edge, so
            // the pointer turns about a point near its lower end.
            pivotX = width / 2f
            pivotY = height - width / 2f
            this.rotation = rotation
        }
    }

    override fun onDestroy() {
        // Stops recording before the base class teardown runs.
        noiseSensor.stopRecording()
        super.onDestroy()
    }
}
