package com.pelnedor.vest8.module.measurement_management

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class MeasurementManagementViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Without a "type" extra this falls back to 1, distance measurement.
     */
    val type = MutableLiveData(bundle.getInt("type", 1))
}
