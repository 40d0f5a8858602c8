package com.welsalia.common.data.bean

/**
 * The server's audit ad materials; [openScreen] is the one the splash shows.
 */
data class AuditAdMaterialResp(
    val openScreen: AuditAdMaterial? = null,
)
