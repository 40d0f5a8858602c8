package com.welsalia.common.data.bean

/**
 * The signed-in user as the server describes it; [mStatus] is the member (VIP) status.
 */
data class User(
    val id: Long? = null,
    val mStatus: Boolean? = null,
)
