package com.welsalia.wechatloginpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The activity WeChat answers a sign-in or payment to (the app's `.wxapi.WXEntryActivity` and
 * `.wxapi.WXPayEntryActivity` are aliases of it): it hands the answer to [WechatUtil] and closes.
 */
class WXCallbackActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatUtil.handleIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WechatUtil.handleIntent(intent)
        finish()
    }
}
