/*
 * Holds the displayed angle text, starting at "90", and whether a frozen preview photo is
 * currently shown.
 */
package com.ralveza.ceju.module.measure.angle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

/**
 * @Description 角度仪Fragment的ViewModel
 */
class AngleMeasureViewModel(app: Application) : MYBaseViewModel(app) {

    val angle = MutableLiveData<String>("90")
    var photoShown: Boolean = false
}
