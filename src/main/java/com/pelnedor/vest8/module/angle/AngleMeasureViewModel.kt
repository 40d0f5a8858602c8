/*
 * Holds the angle screen's state: a plain photo-mode flag and the displayed angle text, which
 * starts at "90".
 */
package com.pelnedor.vest8.module.angle

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.BaseViewModel

class AngleMeasureViewModel(app: Application) : BaseViewModel(app) {

    var isPhotoMode = false

    val angleText: MutableLiveData<String> = MutableLiveData("90")


}
