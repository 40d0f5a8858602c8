/*
 * Checks the membership page against a local AhzyBackend, which the companion starts once for the
 * class and stops afterwards. AppScreens is reset before each test. A signed-in member first sees
 * three goods. The member then buys with PayTask.paid forced to true, and must afterwards be a VIP
 * whose newly shown page hides the goods list.
 */
package com.jalvilin.ixdaysontime.module.vip

import android.view.View
import com.alipay.sdk.app.PayTask
import com.jalvilin.ixdaysontime.AppScreens
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyLib
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AhzyBackend.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = AhzyBackend.stop()
    }

    @Before
    fun setUp() = AppScreens.setUp()

    @Test
    fun aMemberSeesNoGoods() {
        AhzyBackend.signIn("member")
        val page = AppScreens.show<VipFragment>()
        AhzyBackend.waitUntil { page.mViewBinding.rvGoods.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, page.mViewBinding.rvGoods.visibility)

        // The flag is restored in finally, so a failed wait does not leave later tests paying
        // successfully.
        PayTask.paid = true
        try {
            // The parent of the "立即开通" text is clicked, not the text view itself.
            AppScreens.viewWithText(page.requireView(), "立即开通").let { (it.parent as View).performClick() }
            AhzyBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        } finally {
            PayTask.paid = false
        }
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast())
        assertTrue(AhzyLib.isVip(page.requireContext()))

        // A second, newly shown page is expected to hide the goods list once the user is a VIP.
        assertEquals(View.GONE, AppScreens.show<VipFragment>().mViewBinding.rvGoods.visibility)
    }
}
