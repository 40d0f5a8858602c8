/*
 * Tests paying for a VIP good against the stub backend. A signed-in user loads the goods, picks
 * one and pays, and the test waits first for the goods and then for the payment callback.
 */
package com.welsalia.common.module.mine.vip

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.AhzyRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AhzyVipViewModelTest {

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
    fun payingOrdersTheSelectedGoodAndLeavesTheUserNotVip() {
        AhzyBackend.signIn("pay-user")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vip = AhzyVipViewModel(app)
        vip.loadGoods()
        AhzyBackend.waitUntil { vip.goodList.value!!.isNotEmpty() }
        // Picks the second good; the order kept by the server shows its id as "2".
        vip.selectGood(vip.goodList.value!![1])

        var result: Boolean? = null
        // pay is expected to return true on starting, with the outcome arriving only later through
        // the callback.
        assertTrue(vip.pay(activity) { result = it })
        AhzyBackend.waitUntil { result != null }

        // The payment reports failure, so the user is neither stored nor exposed as VIP.
        assertEquals(false, result)
        assertFalse(AhzyLib.isVip(app))
        assertEquals(false, vip.isVip.value)
        @Suppress("UNCHECKED_CAST")
        val order = StubServer.fromJson(AhzyBackend.server.kept(AhzyRoutes.KEY_ORDER).single()) as Map<String, String>
        assertEquals("2" to PayChannel.ALIPAY.name, order["goodId"] to order["payChannel"])
    }
}
