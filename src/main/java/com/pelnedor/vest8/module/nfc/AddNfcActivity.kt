/*
 * Lets the user register an NFC card. On resume, a foreground helper routes tag intents to this
 * activity. onNewIntent takes a discovered tag and has the view model read its UID as hex,
 * decimal, reversed decimal, byte length and scan time. It then shows a type dialog, and the
 * chosen type and entered name are saved with those values as a ToolNfcDataTable row before the
 * activity closes. A 5-second timer turns the hint red if no tag was read, and onPause stops
 * foreground dispatch.
 */
package com.pelnedor.vest8.module.nfc

import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle

import app.util.toast

import com.welsalia.base.util.BackPressUtil
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.data.bean.ToolNfcDataTable
import com.pelnedor.vest8.databinding.PelnedorVest8ActivityAddNfcBinding
import com.pelnedor.vest8.module.base.MYBaseActivity
import com.pelnedor.vest8.util.NfcForegroundHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddNfcActivity : MYBaseActivity<PelnedorVest8ActivityAddNfcBinding, AddNfcViewModel>() {

    override fun isImmersiveMode(): Boolean = false
    override val viewModel by viewModel<AddNfcViewModel>()

    /**
     * Lazy, so the helper is first built in onResume, after the activity exists.
     */
    val nfcHelper: NfcForegroundHelper by lazy { NfcForegroundHelper(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("")
        checkNfcAvailable()
        // No card read within 5 seconds: show the hint in red
        viewModel.launch {
            delay(5000)
            // Compares against the success text set in onNewIntent, so a tag read within the 5
            // seconds keeps the green hint.
            if (mViewBinding.hint.text.toString() != "读取成功") {
                mViewBinding.hint.setTextColor(Color.RED)
                mViewBinding.hint.text = "未检测到卡片，请将卡片贴近手机!"
            }
        }
    }

    fun checkNfcAvailable() {
        // A null adapter means the device has no NFC. A present but disabled adapter opens the NFC
        // settings screen after a 3-second pause so the toast can be seen.
        if (viewModel.adapter == null) {
            toast("该手机不支持NFC")
        } else if (!viewModel.adapter!!.isEnabled) {
            viewModel.launch {
                this@AddNfcActivity.toast("请打开NFC设置")
                delay(3000) // 延迟 3 秒
                val intent = Intent(android.provider.Settings.ACTION_NFC_SETTINGS)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        BackPressUtil.Companion.onBackPressed(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only ACTION_TAG_DISCOVERED is handled; any other intent is ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED != intent.action) return

        runCatching {
            // A missing tag extra returns from onNewIntent without changing the hint.
            val tag: Tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return

            mViewBinding.hint.setTextColor(Color.GREEN)
            mViewBinding.hint.text = "读取成功"

            // The callback fills the view model's LiveData fields first, because the save step
            // below reads them back with non-null assertions.
            viewModel.read(tag) { hex, dec, reversed, size, time ->
                viewModel.hexId.value = hex
                viewModel.byteLength.value = size
                viewModel.decimalId.value = dec
                viewModel.reversedDecimalId.value = reversed
                viewModel.scanTime.value = time

                viewModel.showAddNfcDialog(
                    fragmentActivity = this@AddNfcActivity,
                    title = "请选择卡片类型",
                    list = viewModel.dialogItems
                ) { type, et ->
                    val saveTask = viewModel.launch {
                        ToolNfcDataTable(
                            createdTime = Date().time,
                            type = type,
                            editName = et,
                            uidHex = viewModel.hexId.value!!,
                            uidByteLength = viewModel.byteLength.value!!.toString(),
                            uidLSBDec = viewModel.decimalId.value!!,
                            scanTime = viewModel.scanTime.value!!
                        ).also { it.save() }
                    }

                    saveTask.onSuccess {
                        this@AddNfcActivity.toast("添加卡片成功")
                        finish()
                    }.onError {
                        this@AddNfcActivity.toast("添加卡片失败")
                        finish()
                    }
                }
            }
        }.onFailure {
            toast("读取失败")
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with enableForeground in onResume, so dispatch is active only while the activity
        // is in the foreground.
        viewModel.adapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        nfcHelper.enableForeground()
    }


    companion object {
        fun start(any: Any) {
            EventBusUtil.Companion.with(any).startActivity(AddNfcActivity::class.java)
        }
    }
}
