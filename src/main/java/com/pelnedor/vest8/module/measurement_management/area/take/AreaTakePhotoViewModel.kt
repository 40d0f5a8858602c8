package com.pelnedor.vest8.module.measurement_management.area.take

import android.app.Application
import com.pelnedor.vest8.module.base.MYBaseViewModel

/**
 * The photo page keeps its capture in the fragment, so its view model holds nothing.
 */
class AreaTakePhotoViewModel(app: Application) : MYBaseViewModel(app)
