/*
 * Custom FrameLayout that inflates its own bound layout and fills in a calorie figure. When the
 * calculate button is tapped, it first goes through AdManager's reward-ad flow. Only inside that
 * callback does it read the energy and grammage fields and write the product into the calorie
 * field. The two images toggle between two drawables the same way as in the BMI layout.
 */
package com.jalvilin.ixdaysontime.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.FragmentCalorielayoutBinding
import com.jalvilin.ixdaysontime.util.AdManager

class CalorieLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: FragmentCalorielayoutBinding =
        FragmentCalorielayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        binding.btnCalculate.setOnClickListener {
            // The `as` cast throws ClassCastException if this view was inflated with a context
            // that is not a FragmentActivity; the inputs are read only when the ad callback runs.
            AdManager.showRewardAd(context as FragmentActivity) {
                if (binding.edtEnergy.text.isNullOrEmpty() || binding.edtGrammage.text.isNullOrEmpty()) {
                    Toast.makeText(context, "请输入完整的信息", Toast.LENGTH_SHORT).show()
                } else {
                    // Plain integer product with no division, e.g. energy 5 and grammage 20 give 5
                    // * 20 * 10 = 1000.
                    val result = binding.edtEnergy.text.toString()
                        .toInt() * binding.edtGrammage.text.toString().toInt() * 10
                    binding.edtCalorie.setText(result.toString())
                }
            }


        }

        // The first image takes icon 6 and the second takes icon 5; the listener on the second
        // image restores the opposite pairing.
        binding.iamgeSelect1.setOnClickListener {
            selectIconStyleB(binding, it)

        }


        binding.iamgeSelect2.setOnClickListener {
            selectIconStyleA(binding, it)

        }

    }

    private fun selectIconStyleA(binding: FragmentCalorielayoutBinding, it: View?) {
        binding.apply {
            iamgeSelect1.setImageResource(R.drawable.health_icon_5)
            iamgeSelect2.setImageResource(R.drawable.health_icon_6)

        }
    }

    private fun selectIconStyleB(binding: FragmentCalorielayoutBinding, it: View?) {

        binding.apply {
            iamgeSelect1.setImageResource(R.drawable.health_icon_6)
            iamgeSelect2.setImageResource(R.drawable.health_icon_5)
        }
    }

}
