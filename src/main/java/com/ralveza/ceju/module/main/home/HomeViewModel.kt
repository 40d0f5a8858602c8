package com.ralveza.ceju.module.main.home

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

/**
 * The tools home shows fixed tiles, so its view model holds nothing.
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app)
