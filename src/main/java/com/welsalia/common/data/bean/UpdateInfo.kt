package com.welsalia.common.data.bean

/**
 * The newest version the server offers: [versionCode] compared with the app's, [content] the
 * text of the update dialog; [forceUpdate] hides its cancel button; [downloadUrl] is the APK,
 * fetched directly when [useDownloadUrl].
 */
data class UpdateInfo(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val content: String? = null,
    val forceUpdate: Boolean = false,
    val useDownloadUrl: Boolean = false,
    val downloadUrl: String? = null
)
