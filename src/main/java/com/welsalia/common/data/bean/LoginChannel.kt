package com.welsalia.common.data.bean

/** The sign-in services the login page offers; travels as the enum name (extra login_channel_list). */
enum class LoginChannel {
    WECHAT,
    QQ
}
