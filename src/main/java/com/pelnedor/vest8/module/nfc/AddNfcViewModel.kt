/*
 * Turns an NFC tag's ID into display strings and runs a bottom dialog for naming and classifying a
 * scanned card. read casts the tag and derives several values from the ID bytes: a reversed hex
 * string, two decimal readings, a byte count and a formatted scan time. It passes them to the
 * caller's callback, then returns any MIFARE Classic type text. showAddNfcDialog shows the given
 * list as a single-choice horizontal grid and reports the chosen index together with the typed
 * name. The LiveData fields are exposed for binding but are never filled in this class.
 */
package com.pelnedor.vest8.module.nfc

import android.app.Application
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import binding.BR
import app.util.toast
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pelnedor.vest8.R
import com.pelnedor.vest8.data.bean.ToolDialogBean
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAddNfcLayoutBinding
import com.pelnedor.vest8.module.base.MYBaseViewModel
import com.pelnedor.vest8.util.formatDate
import com.rainy.dialog.bindDialog
import listener.ItemClickListener
import java.util.Date

class AddNfcViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Null on devices without NFC hardware, because getDefaultAdapter returns null there.
     */
    var adapter: NfcAdapter?
    val hexId = MutableLiveData("")
    val byteLength = MutableLiveData("")
    val decimalId = MutableLiveData("")
    val reversedDecimalId = MutableLiveData("")
    val scanTime = MutableLiveData("")

    init {
        adapter = NfcAdapter.getDefaultAdapter(app)
    }

    /**
     * Treats the first byte as least significant, and masks each byte to 0..255 so negative Kotlin
     * bytes add correctly; for example, [0x01, 0x02] gives 1 + 2*256 = 513.
     */
    fun littleEndianToLong(bytes: ByteArray): Long {
        var result: Long = 0
        var multiplier: Long = 1
        for (b in bytes) {
            val value = b.toLong() and 0xFF
            result += value * multiplier
            multiplier *= 256
        }
        return result
    }

    fun read(tag: Parcelable,call:(hex: String, dec: String, reverse: String, byteLength:String,time: String)->Unit): String {
        val sb = java.lang.StringBuilder()
        // Throws ClassCastException if the Parcelable passed in is not a Tag.
        val tagP = tag as Tag
        val id = tagP.id
        var hex = bytesToHex(id)
        var byteLength = id.size.toString()
        var dec = littleEndianToLong(id).toString()
        val reverse = bigEndianToLong(id).toString()
        var time = Date().time.formatDate()
        for (tech in tagP.techList) {
            // When MIFARE Classic is among the tag's techs, byteLength is replaced by the card's
            // memory size with a " bytes" suffix instead of the ID length.
            if (tech == MifareClassic::class.java.name) {
                sb.append('\n')
                val mifareTag = MifareClassic.get(tagP)
                val type = mifareTag.type
                val typeS = when (type) {
                    MifareClassic.TYPE_CLASSIC -> "Classic"
                    MifareClassic.TYPE_PLUS -> "Plus"
                    MifareClassic.TYPE_PRO -> "Pro"
                    else -> "Unknown"
                }
                sb.append("Mifare Classic type: ")
                sb.append(typeS).append('\n')
                byteLength = mifareTag.size.toString() + " bytes"
            }
        }
        // The callback runs synchronously before the type text is returned, and sb stays empty
        // unless MIFARE Classic was found.
        call.invoke(hex,dec,reverse,byteLength,time)
        return sb.toString()
    }

    fun bytesToHex(bytes: ByteArray): String {
        val sb = java.lang.StringBuilder()
        // Walks from the last byte to the first, so the output reads most significant first under
        // the little-endian view used for dec; for example, [0x01, 0xAB] gives "ab 01", and values
        // below 0x10 get a leading zero.
        for (i in bytes.indices.reversed()) {
            val b = bytes[i]
            val value = b.toInt() and 0xFF
            if (value < 0x10) sb.append('0')
            sb.append(Integer.toHexString(value))
            if (i > 0) {
                sb.append(" ")
            }
        }
        return sb.toString()
    }

    /**
     * Mirror of littleEndianToLong, where the last byte is least significant; for example, [0x01,
     * 0x02] gives 2 + 1*256 = 258.
     */
    fun bigEndianToLong(bytes: ByteArray): Long {
        var result: Long = 0
        var multiplier: Long = 1
        for (i in bytes.indices.reversed()) {
            val b = bytes[i]
            val value = b.toLong() and 0xFF
            result += value * multiplier
            multiplier *= 256
        }
        return result
    }

    fun showAddNfcDialog(fragmentActivity: FragmentActivity,
                         title: String,
                         list: List<ToolDialogBean>,
                         onClickNotarize: (index:Int,remark:String)->Unit) {
        bindDialog<PelnedorVest8DialogAddNfcLayoutBinding> {
            OoooO0O(R.layout.pelnedor_vest8_dialog_add_nfc_layout)
            Oooo0o(1f)
            setGravity(Gravity.BOTTOM)
            OoooO0 { dialogListLayoutBinding, dialog ->
                dialogListLayoutBinding.title.text = title
                dialogListLayoutBinding.viewModel = this@AddNfcViewModel
                dialogListLayoutBinding.recyclerView.layoutManager = GridLayoutManager(
                    fragmentActivity,
                    1, GridLayoutManager.HORIZONTAL, false
                )
                val diffItemCallback =
                    ListHelper.createItemCallback<ToolDialogBean>()
                val adapter: CommonAdapter<ToolDialogBean> = object : CommonAdapter<ToolDialogBean>(
                    diffItemCallback, BR.item, listener = object : ItemClickListener<ToolDialogBean> {
                    override fun onItemClick(
                        itemView: View,
                        view: View,
                        t: ToolDialogBean,
                        position: Int
                    ) {
                        // Clearing every item before marking the tapped one keeps at most one item
                        // selected.
                        list.forEach {
                            it.selectStatus?.set(false)
                        }
                        t.selectStatus?.set(true)
                    }
                }) {
                    override fun getLayoutId(viewType: Int): Int =
                        R.layout.pelnedor_vest8_item_add_nfc_dialog
                }
                dialogListLayoutBinding.recyclerView.adapter = adapter
                adapter.submitList(list)

                dialogListLayoutBinding.dialogClose.setOnClickListener {
                    dialog?.cancel()
                }

                // Checks every item and acts on each selected one, so with the single selection
                // above this gives at most one callback, and a tap with nothing selected does
                // nothing.
                dialogListLayoutBinding.dialogNotarize.setOnClickListener {
                    list.forEachIndexed { index, toolDialogBean ->
                        if(toolDialogBean.selectStatus?.get() == true){
                            val remark = dialogListLayoutBinding.content.text.toString()
                            // An empty name keeps the dialog open and shows a toast asking for a
                            // card name.
                            if(remark.isNotEmpty()){
                                onClickNotarize.invoke(index,remark)
                                dialog?.cancel()
                            }else{
                                fragmentActivity.toast("请设置卡片名称!")
                            }
                        }
                    }
                }
            }
        }.show(fragmentActivity)
    }

    /**
     * The first item starts selected, so confirming works without a tap when this list is the one
     * passed to showAddNfcDialog.
     */
    val dialogItems = listOf(ToolDialogBean(
        "公交卡", R.drawable.pelnedor_vest8_dialog_item_1).apply {
        selectStatus?.set(true)
    }, ToolDialogBean(
        "地铁卡", R.drawable.pelnedor_vest8_dialog_item_2))
}
