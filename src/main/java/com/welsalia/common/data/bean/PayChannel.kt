package com.welsalia.common.data.bean

/** The ways a VIP good can be paid for. */
enum class PayChannel {
    ALIPAY,
    WEPAY
}
