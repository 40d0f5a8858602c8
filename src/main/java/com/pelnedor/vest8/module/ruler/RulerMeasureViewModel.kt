package com.pelnedor.vest8.module.ruler

import android.app.Application
import com.pelnedor.vest8.module.base.MYBaseViewModel

/**
 * The ruler keeps its state in its view, so the page's view model holds nothing.
 */
class RulerMeasureViewModel(app: Application) : MYBaseViewModel(app)
