/*
 * Wraps a payment-result callback: each call logs the success flag and throwable, then passes all
 * three values unchanged to the wrapped callback; the code is forwarded but not logged.
 */
package com.welsalia.wechatloginpay

import logging.Logger

class WxPayCallbackWrapper(private val callback: (Boolean, Int?, Throwable?) -> Unit) : (Boolean, Int?, Throwable?) -> Unit {

    override fun invoke(p1: Boolean, p2: Int?, p3: Throwable?) {
        onResult(p1, p2, p3)
    }

    fun onResult(success: Boolean, code: Int?, throwable: Throwable?) {
        Logger.d("wePay, success: $success, throwable: $throwable")
        callback(success, code, throwable)
    }
}
