package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ApkInstallLauncher {
    /**
     * Opens the system installer for the APK at [path], shared through the app's FileProvider
     * (authority: the package name plus ".fileprovider").
     */
    fun installApk(context: Context, path: String) {
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
