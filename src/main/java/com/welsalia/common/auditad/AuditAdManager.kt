/*
 * Keeps the last fetched audit ad response in memory and opens a single material by its type.
 * getMaterialResp returns null until a fetch has completed. openAuditAd reads only the material
 * passed to it, not the stored response.
 */
package com.welsalia.common.auditad

import android.content.Context
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ApkInstallHelper
import org.koin.java.KoinJavaComponent

class AuditAdManager : AuditAdService {

    private val ahzyApi: AhzyApi
        get() = KoinJavaComponent.get(AhzyApi::class.java)

    private var materialResp: AuditAdMaterialResp? = null

    override suspend fun fetchAuditAdMaterial() {
        // If the request throws, the exception propagates and the earlier response is kept.
        materialResp = ahzyApi.getAuditAdMaterial()
    }

    override fun getMaterialResp(): AuditAdMaterialResp? {
        return materialResp
    }

    override fun openAuditAd(context: Context, auditAdMaterial: AuditAdMaterial) {
        if (auditAdMaterial.materialConf.isNullOrEmpty()) {
            return
        }
        // Type "0" opens the configuration as a web page and type "1" installs an APK from it. Any
        // other type, like an empty configuration, does nothing.
        if (auditAdMaterial.materialConfType == "0") {
            WebPageFragment.open(context, auditAdMaterial.materialConf)
        } else if (auditAdMaterial.materialConfType == "1") {
            ApkInstallHelper.installApk(context, true, materialUrl = auditAdMaterial.materialConf)
        }
    }

}
