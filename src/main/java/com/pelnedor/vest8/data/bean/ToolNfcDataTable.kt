package com.pelnedor.vest8.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * A stored NFC card: when it was added, its type (0 bus card, 1 metro card), the name given to it,
 * its id as hex, the id's length, the id read least significant byte first as a decimal, and the
 * scan time. manageStatus tells whether its row's menu is open; it is not stored.
 */
@Parcelize
data class ToolNfcDataTable(
    var createdTime: Long = 0,
    var type: Int = 0,
    var editName: String = "",
    var uidHex: String = "",
    var uidByteLength: String = "",
    var uidLSBDec: String = "",
    var scanTime: String = "",
) : LitePalSupport(), Parcelable {
    @IgnoredOnParcel
    @Transient
    val manageStatus: ObservableBoolean = ObservableBoolean(false)
}
