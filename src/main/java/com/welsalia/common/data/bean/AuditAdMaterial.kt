package com.welsalia.common.data.bean

/**
 * One audit ad: [material] is the picture shown, [materialConf] what a tap opens, by
 * [materialConfType]: "0" a web page, "1" an APK to install.
 */
data class AuditAdMaterial(
    val materialConf: String? = null,
    val materialConfType: String? = null,
    val material: String? = null
)
