/*
 * Loads every stored turntable row for the list screen, reports how many there are, and appends a
 * type -1 entry that the fragment treats as the add button. It also makes random hex colours for
 * new rows.
 */
package com.pelnedor.vest8.module.turntable

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.list.BaseListViewModel
import com.pelnedor.vest8.data.bean.ToolTurntableListTable
import org.litepal.LitePal

class TurntableListViewModel(app: Application) : BaseListViewModel<ToolTurntableListTable>(app) {

    val titleLiveData = MutableLiveData("这顿吃什么?")

    val countLiveData = MutableLiveData(0)

    override suspend fun loadData(): MutableList<ToolTurntableListTable> {
        val list = LitePal.findAll(ToolTurntableListTable::class.java)

        // The count is posted before the add entry is appended, so it counts stored rows only,
        // which can be 0.
        countLiveData.postValue(list.size)
        // trailing entry of type -1 is the "add option" item
        list.add(ToolTurntableListTable(-1))
        return list
    }

    fun randomColor(): String {
        // Each channel is drawn from 0..255 inclusive, so 255, 0 and 16 format as "#FF0010".
        val hex = String.format(
            "#%02X%02X%02X",
            (0..255).random(),
            (0..255).random(),
            (0..255).random()
        )
        return hex
    }
}
