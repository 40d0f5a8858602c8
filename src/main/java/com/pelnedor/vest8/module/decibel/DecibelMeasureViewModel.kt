/*
 * Holds the meter state that DecibelMeasureFragment fills: a plain list of every reading, used for
 * the average, plus LiveData for the current, average and peak values.
 */
package com.pelnedor.vest8.module.decibel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class DecibelMeasureViewModel(app: Application) : MYBaseViewModel(app) {

    val decibelValues = mutableListOf<Int>()
    val currentDecibel = MutableLiveData<Int>(0)
    val averageDecibel = MutableLiveData<Int>(0)
    /**
     * Starts at 0, so a peak can never show below 0.
     */
    val peakDecibel = MutableLiveData<Int>(0)
}
