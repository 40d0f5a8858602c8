package com.welsalia.common.data.bean

/**
 * One audit (self-promotion) ad: [material] is what it shows, [materialConf] what a tap opens, read
 * by [materialConfType]: "0" a web page, "1" an APK to install.
 */
data class AuditAdMaterial(
    val materialConf: String? = null,
    val materialConfType: String? = null,
    val material: String? = null,
)
