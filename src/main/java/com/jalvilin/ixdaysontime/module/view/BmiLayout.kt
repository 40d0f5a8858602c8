/*
 * Custom FrameLayout that inflates its own bound layout and computes a BMI value when the
 * calculate button is tapped. The age, weight and height fields are checked, weight and height are
 * parsed as whole numbers, and the result is rounded to one decimal place. That text is handed to
 * successAction. The two images act as a paired toggle: tapping either one swaps which of two
 * drawables each image shows.
 */
package com.jalvilin.ixdaysontime.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.FragmentBmilayoutBinding

class BmiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val binding: FragmentBmilayoutBinding =
        FragmentBmilayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Set by the host to receive the formatted BMI text; while it is null, a computed result is
     * dropped.
     */
    var successAction: ((bmiText: String) -> Unit)? = null

    init {

        binding.btnCalculate.setOnClickListener {
            // All three fields must be non-empty before anything is parsed; otherwise only a toast
            // is shown.
            if (binding.edtAge.text.isNullOrEmpty() || binding.edtWeight.text.isNullOrEmpty() || binding.edtHeight.text.isNullOrEmpty()) {
                Toast.makeText(context, "请输入完整的信息", Toast.LENGTH_SHORT).show()
            } else {
                val weight = binding.edtWeight.text.toString().toInt()
                // Height is entered in centimetres and converted to metres, e.g. 175 becomes 1.75.
                val height = binding.edtHeight.text.toString().toInt() / 100.0
                // BMI is kilograms over metres squared: 70 / (1.75 * 1.75) ≈ 22.857, which the
                // next line formats as "22.9" using the default locale's decimal separator.
                val result = weight / (height * height)
                val format = String.format("%.1f", result)
                successAction?.invoke(format)
            }
        }

        // Tapping the first image puts icon 6 on it and icon 5 on the second, and tapping the
        // second image does the reverse.
        binding.iamgeSelect1.setOnClickListener {
            selectIconStyleB(binding, it)
        }

        binding.iamgeSelect2.setOnClickListener {
            selectIconStyleA(binding, it)
        }
    }


    private fun selectIconStyleA(binding: FragmentBmilayoutBinding, it: View?) {
        binding.apply {
            iamgeSelect1.setImageResource(R.drawable.health_icon_5)
            iamgeSelect2.setImageResource(R.drawable.health_icon_6)

        }
    }

    private fun selectIconStyleB(binding: FragmentBmilayoutBinding, it: View?) {

        binding.apply {
            iamgeSelect1.setImageResource(R.drawable.health_icon_6)
            iamgeSelect2.setImageResource(R.drawable.health_icon_5)
        }
    }

}
