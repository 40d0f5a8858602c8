/*
 * Loads every stored ToolNfcDataTable row from LitePal in one call. After each successful load it
 * publishes whether the list is empty and, when it is, notifies the registered callback.
 */
package com.pelnedor.vest8.module.nfc

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType
import com.pelnedor.vest8.data.bean.ToolNfcDataTable
import com.pelnedor.vest8.module.base.MYBaseListViewModel
import org.litepal.LitePal

class NfcListViewModel(
    app: Application,
    bundle: Bundle?
) : MYBaseListViewModel<ToolNfcDataTable>(app) {

    interface Callback {
        fun onEmpty()
    }

    /**
     * Null only when no bundle was passed; a bundle without the key gives false.
     */
    val topStatus: Boolean? = bundle?.getBoolean("topStatus", false)

    /**
     * Starts as true until the first load sets it.
     */
    val emptyState = MutableLiveData(true)

    private var listener: Callback? = null
    override suspend fun loadData(): MutableList<ToolNfcDataTable> {
        return LitePal.findAll(ToolNfcDataTable::class.java)
    }

    override fun onLoadSuccess(items: List<ToolNfcDataTable>?, loadType: LoadType) {
        super.onLoadSuccess(items, loadType)
        // A null items list stores null here, so only an actual empty list triggers onEmpty.
        emptyState.value = items?.isEmpty()
        if (emptyState.value == true) {
            listener?.onEmpty()
        }
    }

    fun setCallback(action: Callback) {
        listener = action
    }
}
