/*
 * Lets the user mark a polygon over a picture in AreaMeasureView, calibrate its scale by tapping a
 * side and typing that side's real length in a chosen unit, then compute the area. The view
 * reports closure through its listener, which sets the view model's measureMode, and that mode
 * picks the hint shown when no area is available yet. The unit is kept in the view model, so the
 * dialog reopens on the last choice and the result label uses it. On a nonzero area the measure
 * layout is drawn to a bitmap, written to a cache file and passed with the area text to
 * AreaResultFragment.
 */
package com.pelnedor.vest8.module.measurement_management.area

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.drawToBitmap
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAreaLineLengthInputBinding
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAreaMeasureBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment
import com.pelnedor.vest8.widget.AreaMeasureView
import com.rainy.dialog.bindDialog
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.toast
import java.io.File
import java.io.FileOutputStream

class AreaMeasureFragment :
    MYBaseFragment<PelnedorVest8FragmentAreaMeasureBinding, AreaMeasureViewModel>() {

    companion object Launcher {

        // 携带图片路径打开面积测量页
        fun start(any: Any, filePath: String) {
            // The "file_path" key must match the one AreaMeasureViewModel reads from its bundle.
            EventBusUtil.with(any)
                .put("file_path", filePath)
                .startFragment(AreaMeasureFragment::class.java)
        }
    }

    /**
     * The fragment arguments become the view model's constructor Bundle, which is where file_path
     * is read from.
     */
    override val viewModel by viewModel<AreaMeasureViewModel> {
        parametersOf(arguments)
    }

    private val unitLabels = arrayOf(
        "毫米(mm)",
        "厘米(cm)",
        "米(m)",
        "千米(km)",
    )

    private val unitSymbols = arrayOf(
        "mm",
        "cm",
        "m",
        "km",
    )

    /**
     * Lazy so requireContext runs only after the fragment is attached; every successful
     * calculation overwrites this same file.
     */
    private val resultImagePath by lazy {
        File(requireContext().cacheDir, "area_result.png").absolutePath
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        topBar?.setTitle("面积测量")

        mViewBinding.areaMeasureView.setAreaMeasureListener(object : AreaMeasureView.AreaMeasureListener {
            override fun onClosedChanged(isClosed: Boolean) {
                // 1 means open and 2 means closed, matching the measureMode convention in the view
                // model.
                viewModel.measureMode.value = if (isClosed) 2 else 1
            }

            override fun onLineSelected(lineIndex: Int) {
                showLineLengthDialog()
            }
        })
    }

    override fun hasStatusBarPadding(): Boolean {
        return false
    }

    fun onAddPointClicked(view: View) {
        mViewBinding.areaMeasureView.redo()
    }

    fun onUndoClicked(view: View) {
        mViewBinding.areaMeasureView.undo()
    }

    fun onClearClicked(view: View) {
        mViewBinding.areaMeasureView.reset()
    }

    fun onCalculateClicked(view: View) {
        val calculateAreaResult = mViewBinding.areaMeasureView.calculateArea()
        // Zero means the view produced no area: with measureMode 1 the polygon is still open,
        // otherwise it is closed but no side has been given a real length yet.
        if (calculateAreaResult == 0.0) {
            toast(
                if (viewModel.measureMode.value == 1) "请先标记要计算面积的多边形" else "请先点击多边形的任意一边输入实际长度"
            )
            return
        }
        // Any exception from opening the file or drawing the layout goes to onFailure; a false
        // returned by compress reaches onSuccess and is handled there.
        runCatching {
            FileOutputStream(File(resultImagePath)).use {
                mViewBinding.areaMeasureLayout.drawToBitmap()
                    .compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }.onSuccess {
            // it is the Boolean from compress, passed out through use; the label is the area
            // followed by the unit and ², so 12.5 with cm gives 12.5cm².
            if(it){
                // 跳结果页
                AreaResultFragment.start(
                    this@AreaMeasureFragment,
                    "$calculateAreaResult${viewModel.unit}²",
                    resultImagePath,
                )
                popBack()
            }else{
                toast("测量失败，请稍后再试")
            }
        }.onFailure {
            toast("测量失败，请稍后再试")
        }
    }

    private fun showLineLengthDialog() {
        bindDialog<PelnedorVest8DialogAreaLineLengthInputBinding> {
            OoooO0O(R.layout.pelnedor_vest8_dialog_area_line_length_input)
            Oooo0o(0.9f)
            OoooO0 { binding, dialog ->
                binding.spinner.apply {
                    adapter = ArrayAdapter(
                        this@bindDialog.requireContext(),
                        R.layout.pelnedor_vest8_item_spinner,
                        unitLabels,
                    ).apply {
                        setDropDownViewResource(R.layout.pelnedor_vest8_item_spinner)
                    }
                    // unit starts as mm and is only ever set from unitSymbols, so indexOf never
                    // returns -1 here.
                    setSelection(unitSymbols.indexOf(viewModel.unit))
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // position indexes unitLabels and unitSymbols alike, so both arrays
                            // must keep the same order and length.
                            viewModel.unit = unitSymbols[position]
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
                binding.cancel.setOnClickListener { dialog?.dismiss() }
                binding.confirm.setOnClickListener {
                    binding.editText.text.toString().apply {
                        // Rejects empty input, input longer than 8 characters and input that
                        // is not a number, such as a lone ".".
                        if (isEmpty() || length > 8 || toFloatOrNull() == null) {
                            this@bindDialog.toast("请输入合适的长度")
                        } else {
                            // Uses the unit selected at confirm time, which the spinner listener
                            // has already stored.
                            mViewBinding.areaMeasureView.calibrateScale(
                                toFloat(),
                                viewModel.unit
                            )
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }.show(this)
    }
}
