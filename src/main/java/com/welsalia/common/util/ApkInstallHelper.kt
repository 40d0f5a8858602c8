package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.util.toast
import com.welsalia.base.util.ApkInstallLauncher
import com.welsalia.common.net.AhzyApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import servertime.Url

/**
 * Getting a newer app or an advertised APK: through an app market, by downloading the APK and
 * opening the installer, or on the download page.
 */
object ApkInstallHelper {

    /** Progress of [saveApk]: bytes written, total bytes (−1 unknown) and bytes per second. */
    interface DownloadProgressListener {
        fun onDownloadProgress(progress: Long, total: Long, currentBytesPerSecond: Long)
    }

    /** The app markets of the phone makers, by Build.MANUFACTURER. */
    private val vendorMarkets = mapOf(
        "huawei" to "com.huawei.appmarket",
        "honor" to "com.hihonor.appmarket",
        "xiaomi" to "com.xiaomi.market",
        "oppo" to "com.heytap.market",
        "vivo" to "com.bbk.appstore",
        "meizu" to "com.meizu.mstore",
        "samsung" to "com.sec.android.app.samsungapps"
    )

    /** Opens this app's page in whichever market answers "market://"; false when none does. */
    fun openAppMarket(context: Context): Boolean = openMarket(context, null)

    /** Opens this app's page in the phone maker's market; false when there is none. */
    fun openVendorMarket(context: Context): Boolean {
        val market = vendorMarkets[Build.MANUFACTURER.lowercase()] ?: return false
        return openMarket(context, market)
    }

    /** Opens the app's download page in the browser. */
    fun openDownloadPage(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(Url.downloadPageUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Downloads the APK at [materialUrl] into the cache and opens the installer; [showToast] says
     * so on screen first.
     */
    fun installApk(context: Context, showToast: Boolean, materialUrl: String? = null) {
        if (materialUrl.isNullOrEmpty()) return
        if (showToast) {
            context.toast("开始下载")
        }
        val path = "${(context.externalCacheDir ?: context.cacheDir).path}/${materialUrl.hashCode()}.apk"
        MainScope().launch(Dispatchers.IO) {
            try {
                val body = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).downloadFile(materialUrl)
                saveApk(context, body, path, null)
            } catch (e: Exception) {
                e.printStackTrace()
                if (showToast) {
                    withContext(Dispatchers.Main) {
                        context.toast("下载失败")
                    }
                }
            }
        }
    }

    /**
     * Writes [body] to [path] (through a temporary file, so a broken download leaves no APK
     * there), reporting progress to [listener], then opens the installer for it on the main
     * thread. Call off the main thread.
     */
    suspend fun saveApk(context: Context, body: ResponseBody, path: String, listener: DownloadProgressListener?) {
        val target = File(path)
        val part = File("$path.part")
        target.parentFile?.mkdirs()
        val total = body.contentLength()
        val start = System.currentTimeMillis()
        body.byteStream().use { input ->
            part.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                var written = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    written += read
                    val seconds = (System.currentTimeMillis() - start) / 1000.0
                    listener?.onDownloadProgress(written, if (total > 0) total else written, if (seconds > 0) (written / seconds).toLong() else written)
                }
            }
        }
        part.renameTo(target)
        withContext(Dispatchers.Main) {
            ApkInstallLauncher.installApk(context, path)
        }
    }

    private fun openMarket(context: Context, marketPackage: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        marketPackage?.let { intent.setPackage(it) }
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
