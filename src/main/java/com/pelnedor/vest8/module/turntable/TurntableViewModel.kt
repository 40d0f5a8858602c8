/*
 * Holds the title, the result text, and a back flag read from the bundle.
 */
package com.pelnedor.vest8.module.turntable

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class TurntableViewModel(app: Application, bundle: Bundle?) : BaseViewModel(app) {

    val titleLiveData = MutableLiveData("这顿吃什么?")

    /**
     * The flag is false when the bundle is null or has no "back_status" key.
     */
    val backStatus = bundle?.getBoolean("back_status", false) ?: false

    val resultLiveData = MutableLiveData<String>()
}
