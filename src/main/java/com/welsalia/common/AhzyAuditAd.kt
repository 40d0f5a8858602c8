@file:JvmName("AhzyAuditAd")

package com.welsalia.common

import com.welsalia.common.auditad.AuditAdService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.context.GlobalContext

/**
 * The audit ad service the app binds in Koin, null when none is bound.
 */
fun auditAdService(): AuditAdService? = GlobalContext.getOrNull()?.getOrNull<AuditAdService>()

/**
 * Fetches the audit ad material, then runs [done] on the main thread, also when the fetch fails.
 */
fun fetchAuditAdMaterial(service: AuditAdService, done: () -> Unit) {
    MainScope().launch {
        try {
            service.fetchAuditAdMaterial()
        } catch (e: Exception) {
            Logger.e("fetchAuditAdMaterial failed: $e")
        }
        done()
    }
}
