/*
 * Tests WeChat sign-in against the stub backend. A click before agreeing to the terms only shows a
 * toast and signs nobody in. A click after agreeing completes a sign-in whose account is stored.
 */
package com.welsalia.common.module.wechatlogin

import android.view.View
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyLib
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeChatLoginViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AhzyBackend.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = AhzyBackend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun weChatSignInNeedsTheAgreementThenKeepsTheServersAccount() {
        val login = WeChatLoginViewModel(app)
        // A plain view serves as the clicked button, since the handlers take the view as their
        // argument.
        val button = View(app)

        login.onWeChatLoginClick(button)
        AhzyBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.hasLogin(app))

        login.onAgreeClick(button)
        login.onWeChatLoginClick(button)
        AhzyBackend.waitUntil { login.loginSuccess.value == true }
        // After the answer the stored user is signed in, is not VIP, and carries an id from the
        // server.
        assertTrue(AhzyLib.hasLogin(app))
        assertFalse(AhzyLib.isVip(app))
        assertNotNull(AhzyLib.getUser(app)!!.id)
    }
}
