package com.welsalia.common

import android.os.Looper
import app.net.RetrofitClient
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.wechatloginpay.WechatUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The stub server as the app's backend for a test class, and the waits the calls to it need.
 */
object AhzyBackend {

    lateinit var server: StubServer
        private set

    fun start() {
        server = StubServer.start().useAsAppBackend()
    }

    fun stop() {
        server.stop()
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
        System.clearProperty(WechatUtil.OAUTH_URL_PROPERTY)
    }

    /** Runs the main looper (at least once) until [done] holds: answers arrive from the network threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(5)
        }
    }

    /** Signs [loginId] in at the backend, as a sign-in service's answer does. */
    fun signIn(loginId: String) {
        runBlocking { AhzyLib.login(LoginReq(loginId, "WECHAT")) }
    }
}
