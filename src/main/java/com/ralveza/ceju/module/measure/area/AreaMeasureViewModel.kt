/*
 * Holds the area screen's state: the unit picked in the fragment's dialog, the file path taken
 * from the arguments bundle, and LiveData flags the fragment and layout observe.
 */
package com.ralveza.ceju.module.measure.area

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel

class AreaMeasureViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * Short unit name set by the fragment's spinner; it labels the result and goes to
     * setKnownLength.
     */
    var unit: String = "mm"

    val filePath = bundle.getString(AreaMeasureFragment.KEY_FILE_PATH)

    // 是否处于编辑状态
    val isEditing: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * 1 while the polygon is open, 2 once closed.
     */
    val stepState: MutableLiveData<Int> = MutableLiveData(1)

    fun finishEditing(view: View) {
        isEditing.value = false
    }
}
