/*
 * Holds view state that survives configuration changes: zoom, mirroring, rotation and brightness
 * are plain fields read directly, while the two mirror flips and the lock are LiveData, all
 * starting false, so observers get notified of changes.
 */
package com.pelnedor.vest8.module.mirror

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class MirrorViewModel (app: Application): MYBaseViewModel(app) {

    var zoomLevel: Int = 0

    var mirrored = false

    var rotationDegrees = 0

    var brightness = 0

    var horizontalMirror = MutableLiveData(false)

    var verticalMirror = MutableLiveData(false)

    var locked = MutableLiveData(false)
}
