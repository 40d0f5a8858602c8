package com.ralveza.ceju.module.measure.area.take

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

/**
 * The photo page keeps no state of its own: the capture goes to a file that the measure page
 * reads.
 */
class AreaTakePhotoViewModel(app: Application) : MYBaseViewModel(app)
