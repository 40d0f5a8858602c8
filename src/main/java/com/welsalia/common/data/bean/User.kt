package com.welsalia.common.data.bean

/**
 * The signed-in account as the server keeps it. [mStatus] is the member (VIP) status: true while
 * the user is a member; [mExpireTime] ends it (epoch milliseconds).
 */
data class User(
    val id: Long? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean? = null,
    val mExpireTime: Long? = null
)
