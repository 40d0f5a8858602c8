/*
 * Runs a health screen where the user enters steps, water and sleep values and uses a BMI section.
 * Entered values are stored through PrefsHelper under the keys "steps", "drink" and "sleep" and
 * copied into HealthViewModel's LiveData, which the bound layout observes. initView restores the
 * stored values before any input dialog writes new ones. A successful BMI result is shown in a
 * dialog only after the reward ad's callback runs.
 */
package com.jalvilin.ixdaysontime.module.health

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jalvilin.ixdaysontime.databinding.FragmentHealthBinding
import com.jalvilin.ixdaysontime.module.base.MYBaseFragment
import com.jalvilin.ixdaysontime.util.AdManager
import com.jalvilin.ixdaysontime.util.DialogHelper
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.PrefsHelper

class HealthFragment : MYBaseFragment<FragmentHealthBinding, HealthViewModel>() {

    override val viewModel by viewModel<HealthViewModel>()

    /**
     * Indexed by the same position as the branches in showInputDialog, so the order must stay
     * steps, drink, sleep.
     */
    private val hintTexts = listOf("请输入步数", "请输入喝水量", "请输入睡眠小时数")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Exposes the fragment and the ViewModel to the layout, and the lifecycle owner lets bound
        // LiveData refresh the views.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        loadSavedInputs()
        setupBmiLayout()
        AdManager.showNativeAd(requireActivity(), mViewBinding.adView)
    }

    fun updateSelect(select: Int) {
        viewModel.selectedTab.value = select
    }

    fun loadSavedInputs() {
        val savedSteps = PrefsHelper.getString(this, "steps")
        // Only non-empty stored values replace the ViewModel's initial empty strings.
        if (!savedSteps.isNullOrEmpty()) {
            viewModel.stepsData.value = savedSteps
        }

        val savedDrink = PrefsHelper.getString(this, "drink")
        if (!savedDrink.isNullOrEmpty()) {
            viewModel.drinkData.value = savedDrink
        }

        val savedSleep = PrefsHelper.getString(this, "sleep")
        if (!savedSleep.isNullOrEmpty()) {
            viewModel.sleepData.value = savedSleep
        }
    }

    fun showInputDialog(position: Int) {
        // Position must be 0, 1 or 2, or this lookup throws before any dialog opens.
        val hint = hintTexts[position]

        DialogHelper.showInputDialog(hint, requireActivity()) { input ->
            when (position) {
                0 -> saveField("steps", input, viewModel.stepsData)
                1 -> {
                    // Inputs of four or more characters keep only their first three before the
                    // unit is added, so "2500" becomes "250l" while "1.5" becomes "1.5l".
                    val drinkValue = if (input.length >= 4) {
                        input.substring(0, 3) + "l"
                    } else {
                        input + "l"
                    }
                    saveField("drink", drinkValue, viewModel.drinkData)
                }
                2 -> {
                    // Same three-character rule as drink, with an "h" suffix, so "7.25" becomes
                    // "7.2h".
                    val sleepValue = if (input.length >= 4) {
                        input.substring(0, 3) + "h"
                    } else {
                        input + "h"
                    }
                    saveField("sleep", sleepValue, viewModel.sleepData)
                }
            }
        }
    }

    /**
     * Always sets the LiveData to the entered value, and writes the preference unless it already
     * holds that same value.
     */
    private fun saveField(spKey: String, newValue: String, liveData: MutableLiveData<String>) {
        val savedValue = PrefsHelper.getString(this, spKey)

        when {
            savedValue.isNullOrEmpty() -> {
                liveData.value = newValue
                PrefsHelper.put(this, spKey, newValue)
            }

            // An unchanged value skips the preference write.
            savedValue == newValue -> {
                liveData.value = savedValue
            }

            else -> {
                liveData.value = newValue
                PrefsHelper.put(this, spKey, newValue)
            }
        }
    }

    fun setupBmiLayout() {
        mViewBinding.bmiLayout.successAction = { bmiresult ->
            AdManager.showRewardAd(requireActivity()) {
                viewModel.launch {
                    // Waits 300 ms after the reward callback before opening the result dialog.
                    delay(300)
                    DialogHelper.showHealthDialog(requireActivity(), bmiresult)
                }
            }
        }
    }
}
