/*
 * Holds the area page's state: the image path from the launch bundle, an editable flag, the
 * polygon mode the fragment reads for its hints, and the unit symbol.
 */
package com.pelnedor.vest8.module.measurement_management.area

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class AreaMeasureViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val filePath = bundle.getString("file_path")
    val isEditable = MutableLiveData<Boolean>(true)

    /**
     * 多边形状态：1 未闭合，2 已闭合
     */
    val measureMode: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * Always one of the fragment's unitSymbols.
     */
    var unit: String = "mm"

    fun onFinishEditing(view: View) {
        isEditable.value = false
    }

}
