package com.welsalia.common.util

/**
 * Whether the app is under audit; see [AdOptionUtil.isAuditing].
 */
object AuditUtil {
    fun isAuditing(): Boolean = AdOptionUtil.isAuditing()
}
