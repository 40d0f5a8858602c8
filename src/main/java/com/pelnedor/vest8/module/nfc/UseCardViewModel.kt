/*
 * Holds the ToolNfcDataTable read from the bundle under "nfc_data_table", the key that
 * UseCardFragment.start uses, and the ActionListener that the fragment sets. The table is null if
 * the bundle lacks that entry.
 */
package com.pelnedor.vest8.module.nfc

import android.app.Application
import android.os.Bundle
import com.pelnedor.vest8.data.bean.ToolNfcDataTable
import com.pelnedor.vest8.module.base.MYBaseViewModel

class UseCardViewModel (app: Application, bundle: Bundle) : MYBaseViewModel(app){
    private val dataTable: ToolNfcDataTable? = bundle.getParcelable("nfc_data_table")
    private var listener: ActionListener? = null

    fun setListener(viewModelAction: ActionListener) {
        this.listener = viewModelAction
    }

    fun getDataTable() : ToolNfcDataTable? {
        return dataTable
    }

    interface ActionListener {

    }

}
