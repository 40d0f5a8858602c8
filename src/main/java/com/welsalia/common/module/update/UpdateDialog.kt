/*
 * Shows an update prompt and takes the user to a new build by one of several routes: app markets,
 * a direct APK download or a download page. The constructor inflates a configurable layout and
 * connects both buttons to onClick. onClick and startUpdate pick a route. downloadApk either
 * installs a cached APK or downloads one on a background coroutine, and on failure it falls back
 * to startUpdate. The mutable useDownloadUrl and downloadUrl are shared by all these paths.
 */
package com.welsalia.common.module.update

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.welsalia.base.util.ApkInstallLauncher
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ApkInstallHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent

class UpdateDialog(
    context: Context,
    content: String?,
    val versionCode: Int,
    val forceUpdate: Boolean = false,
    private var useDownloadUrl: Boolean = false,
    private var downloadUrl: String? = null
) :
    Dialog(context, R.style.mydialog), View.OnClickListener {

    private lateinit var cancelButton: TextView

    private lateinit var confirmButton: TextView

    /**
     * Layout, top image and confirm background come from AhzyLib config when set, otherwise the
     * bundled defaults apply.
     */
    init {
        val config = AhzyLib.getConfig()
        setContentView(config.updateDialogLayoutId ?: R.layout.dialog_update)

        config.updateDialogTopDrawableId?.let {
            findViewById<ImageView>(R.id.topImage).setImageResource(it.toInt())
        }

        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById<TextView>(R.id.updateCancel)
        confirmButton = findViewById<TextView>(R.id.updateConfirm)
        config.updateBtnBgDrawableId?.let {
            confirmButton.background = AppCompatResources.getDrawable(context, it.toInt())
        }
        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        // With the cancel button hidden and cancelling disabled below, a forced update leaves the
        // user no way to close the dialog.
        if (forceUpdate) {
            cancelButton.visibility = View.GONE
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Returns true only when a download has started, so callers disable both buttons. Returns
     * false when a cached APK was handed to the installer instead.
     */
    fun downloadApk(): Boolean {
        // For example, versionCode 42 gives "<external cache>/42.apk", or the internal cache dir
        // when external storage is unavailable.
        val apkPath = "${(context.externalCacheDir?.path ?: context.cacheDir.path)}/$versionCode.apk"
        // A package for this version was already downloaded: install it directly
        if (File(apkPath).exists()) {
            ApkInstallLauncher.installApk(context, apkPath)
            return false
        }

        MainScope().launch(Dispatchers.IO) {
            val body: ResponseBody = try {
                val api: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
                // A null downloadUrl throws here and, like a network error, is handled by the
                // catch below.
                api.downloadFile(downloadUrl!!)
            } catch (e: Exception) {
                // Clearing the URL state makes the startUpdate call below skip the download
                // branch, so a failed download falls through to the markets and then the download
                // page instead of retrying.
                useDownloadUrl = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    cancelButton.isEnabled = true
                    confirmButton.isEnabled = true
                    startUpdate()
                }
                return@launch
            }
            ApkInstallHelper.saveApk(
                context,
                body,
                apkPath,
                object : ApkInstallHelper.DownloadProgressListener {
                    override fun onDownloadProgress(
                        progress: Long,
                        total: Long,
                        currentBytesPerSecond: Long
                    ) {
                        // The listener may run off the UI thread, so the text update is posted.
                        // For example, 512 of 2048 bytes shows "25%". A total of 0 or less is
                        // skipped, which avoids dividing by zero.
                        confirmButton.post {
                            if (total > 0) {
                                confirmButton.text = "${progress * 100 / total}%"
                            }
                        }
                    }
                }
            )
        }
        return true
    }

    // Tries the app markets first, then the download URL, and finally the download page
    private fun startUpdate() {
        if (ApkInstallHelper.openAppMarket(context)) {
            return
        }
        if (ApkInstallHelper.openVendorMarket(context)) {
            return
        }
        if (!downloadUrl.isNullOrEmpty()) {
            if (downloadApk()) {
                cancelButton.isEnabled = false
                confirmButton.isEnabled = false
            }
            return
        }
        ApkInstallHelper.openDownloadPage(context)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> dismiss()
            R.id.updateConfirm -> {
                // When direct download is enabled and a URL exists, the markets are skipped
                // entirely.
                if (useDownloadUrl && !downloadUrl.isNullOrEmpty()) {
                    if (downloadApk()) {
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                    return
                }
                startUpdate()
            }
        }
    }
}
