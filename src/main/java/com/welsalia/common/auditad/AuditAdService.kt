/*
 * Contract for loading audit ad material, reading the loaded response and opening one material
 * item.
 */
package com.welsalia.common.auditad

import android.content.Context
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.data.bean.AuditAdMaterialResp

interface AuditAdService {

    /**
     * 请求审核广告物料
     */
    suspend fun fetchAuditAdMaterial()

    fun getMaterialResp(): AuditAdMaterialResp?

    /**
     * 打开审核广告
     */
    fun openAuditAd(context: Context, auditAdMaterial: AuditAdMaterial)

}
