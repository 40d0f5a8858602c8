package com.welsalia.common.data.bean

/** The audit ad materials by slot; [openScreen] is the splash one (null: none). */
data class AuditAdMaterialResp(
    val openScreen: AuditAdMaterial? = null
)
