/*
 * Holds the compass direction text as LiveData, starting at the north label with zero degrees.
 */
package com.pelnedor.vest8.module.compass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class CompassViewModel(app: Application) : BaseViewModel(app) {
    val direction = MutableLiveData("北0")
}
