/*
 * Runs the area screen: the user marks a polygon on AreaMeasureView, closes it, taps an edge to
 * enter its real length, then saves. The view's listener drives the flow: closing or reopening the
 * shape sets viewModel.stepState, and touching an edge opens the length dialog. The dialog's
 * spinner writes the chosen unit into viewModel.unit, and confirm passes the typed length and that
 * unit to setKnownLength. On save, the area is checked, the measurement layout is drawn to a JPEG
 * in the cache dir, and AreaResultFragment opens with the area text and file path.
 */
package com.ralveza.ceju.module.measure.area

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.drawToBitmap
import app.util.toast
import com.welsalia.base.util.EventBusUtil
import com.rainy.dialog.bindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.DistanceMeasureDialogAreaLineLengthInputBinding
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAreaMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment
import com.ralveza.ceju.widget.AreaMeasureView
import java.io.File
import java.io.FileOutputStream
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AreaMeasureFragment :
    MYBaseFragment<DistanceMeasureFragmentAreaMeasureBinding, AreaMeasureViewModel>() {

    companion object {
        const val KEY_FILE_PATH = "file_path"

        /**
         * Puts filePath under KEY_FILE_PATH before starting this fragment; AreaMeasureViewModel
         * reads that key from the bundle it receives.
         */
        fun startResult(any: Any, filePath: String) {
            EventBusUtil.with(any)
                .put(KEY_FILE_PATH, filePath)
                .startFragment(AreaMeasureFragment::class.java)
        }
    }

    /**
     * Koin hands the fragment's arguments bundle to the view model's constructor as its bundle
     * parameter.
     */
    override val viewModel: AreaMeasureViewModel by viewModel { parametersOf(arguments) }

    /**
     * The two arrays are index-aligned: the spinner shows mUnitNames, and the selected position
     * picks the short form, e.g. position 2 shows "米(m)" and stores "m".
     */
    private val mUnitNames = arrayOf("毫米(mm)", "厘米(cm)", "米(m)", "千米(km)")
    private val mUnitNamesShort = arrayOf("mm", "cm", "m", "km")

    fun onUndoClick(view: View) {
        mViewBinding.areaMeasureView.undo()
    }

    fun onClearClick(view: View) {
        mViewBinding.areaMeasureView.reset()
    }

    fun onCloseShapeClick(view: View) {
        mViewBinding.areaMeasureView.closeShape()
    }

    /**
     * An area of 0.0 means the measurement is not ready, so nothing is captured or saved.
     */
    fun onSaveClick(view: View) {
        val area = mViewBinding.areaMeasureView.calculateArea()
        // Chooses the hint by step: stepState 1 (shape still open) gets the first hint, and any
        // other value, such as 2 after closing, gets the second.
        if (area == 0.0) {
            val stepState = viewModel.stepState.value
            val hint = if (stepState == 1) {
                "请先标记要计算面积的多边形"
            } else {
                "请先点击多边形的任意一边输入实际长度"
            }
            toast(hint)
            return
        }
        // Any exception from opening the file or drawing the bitmap becomes a failed Result; `use`
        // closes the stream either way, and on success the Result holds compress's Boolean.
        val result = runCatching {
            FileOutputStream(File(cachePath)).use { outputStream ->
                val measureLayout = mViewBinding.areaMeasureLayout
                // drawToBitmap throws if the layout has not been laid out yet; runCatching catches
                // that.
                val bitmap = measureLayout.drawToBitmap()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }

        result.onSuccess {
            if (it) {
                // The label is built from the area, the current unit and a superscript two, e.g.
                // 12.5 with "cm" gives "12.5cm²".
                val areaStr = area.toString() + viewModel.unit + "\u00B2"
                AreaResultFragment.start(this@AreaMeasureFragment, areaStr, cachePath)
            } else {
                toast("测量失败，请稍后再试")
            }
        }
        // A false return from compress and a thrown exception both end in the same failure toast.
        result.exceptionOrNull()?.let {
            toast("测量失败，请稍后再试")
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; the path is one fixed file, so each
     * save overwrites the last image.
     */
    private val cachePath: String by lazy {
        File(requireContext().cacheDir, "area_result.png").absolutePath
    }

    fun showInputDialog() {
        bindDialog<DistanceMeasureDialogAreaLineLengthInputBinding> {
            OoooO0O(R.layout.distance_measure_dialog_area_line_length_input)
            setHorizontalMargin(16f)
            Oooo0o(0.9f)
            OoooO0 { binding, dialog ->
                // 单位下拉框
                binding.spinner.let { spinner ->
                    val adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.distance_measure_item_spinner,
                        mUnitNames
                    )
                    adapter.setDropDownViewResource(R.layout.distance_measure_item_spinner)
                    spinner.adapter = adapter
                    // Preselects the spinner entry that matches the unit already stored in the
                    // view model.
                    spinner.setSelection(mUnitNamesShort.indexOf(viewModel.unit))
                    spinner.onItemSelectedListener = UnitSpinnerListener(this@AreaMeasureFragment)
                }

                // 取消
                binding.cancel.setOnClickListener {
                    dialog?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // 确认
                binding.confirm.setOnClickListener {
                    // Input that does not parse as a number returns here, leaving the dialog open
                    // and the view unchanged.
                    val length = binding.editText.text.toString().toFloatOrNull()
                        ?: return@setOnClickListener
                    // Reads viewModel.unit at confirm time, so a unit just picked in this dialog's
                    // spinner applies to this length.
                    with(mViewBinding.areaMeasureView) {
                        setKnownLength(
                            length,
                            viewModel.unit
                        )
                    }

                    dialog?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }.show(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Lets the bound layout observe LiveData such as stepState and isEditing.
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("面积测量")
        mViewBinding.areaMeasureView.setAreaMeasureListener(object :
            AreaMeasureView.AreaMeasureListener {
            // Keeps stepState in step with the view: 2 when the shape is closed, 1 when it is open
            // again; onSaveClick uses it for its hint.
            override fun onClosedChanged(closed: Boolean) {
                viewModel.stepState.value =
                    if (closed) 2 else 1
            }

            // Every edge touch opens the same dialog; lineIndex is not used.
            override fun onLineTouched(lineIndex: Int) {
                showInputDialog()
            }
        })
    }

    private inner class UnitSpinnerListener(private val fragment: AreaMeasureFragment) :
        AdapterView.OnItemSelectedListener {

        @SensorsDataInstrumented
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Writes straight into the view model, so the next setKnownLength and the result label
            // use this unit.
            fragment.viewModel.unit = mUnitNamesShort[position]
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
