/*
 * Tests MineFragment's VIP entry and update row against the Ahzy backend kept up for the class.
 * When logged out, the VIP tap opens LoginActivity for a result. The test signs in there, hands
 * the result back to the page's activity, and only then expects the VIP page. While the app state
 * is auditing, the same tap opens the VIP page without sign-in, and the update row opens
 * UpdateDialog once the view model learns of a newer version.
 */
package com.jalvilin.ixdaysontime.module.mine

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.ixdaysontime.AppScreens
import com.jalvilin.ixdaysontime.module.login.LoginActivity
import com.jalvilin.ixdaysontime.module.vip.VipFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.util.AdOptionUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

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

    private fun tapVip(page: MineFragment) {
        // The entry is looked up by the common library's id from the page's root view.
        page.requireView().rootView.findViewById<android.view.View>(R.id.ahzy_mine_vip_entry).performClick()
    }

    private fun startedPage(page: MineFragment): Intent {
        // Takes the next activity started for a result; requireNotNull throws "nothing was
        // started" when there is none.
        val started = shadowOf(page.requireActivity()).nextStartedActivityForResult
        return requireNotNull(started) { "nothing was started" }.intent
    }

    @Test
    fun aLoggedOutTapOnVipOpensLoginAndAfterSignInTheVipPageListsTheServersGoods() {
        val page = AppScreens.show<MineFragment>()
        tapVip(page)
        val started = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        // The login screen is offered WeChat and QQ as channels.
        assertEquals(arrayListOf("WECHAT", "QQ"), started.intent.getStringArrayListExtra("login_channel_list"))

        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        // The agreement is ticked first; sign-in then ends with the login activity finishing with
        // RESULT_OK.
        login.mViewBinding.ivCheckbox.performClick()
        login.mViewBinding.wechatLogin.performClick()
        AhzyBackend.waitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(AhzyLib.hasLogin(page.requireContext()))

        // Delivering RESULT_OK for the login intent is what leads the page to start the VIP page.
        shadowOf(page.requireActivity()).receiveResult(started.intent, Activity.RESULT_OK, null)
        val vipIntent = startedPage(page)
        assertEquals(VipFragment::class.java.name, vipIntent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val vip = AppScreens.show<VipFragment>(vipIntent)
        val goods = vip.mViewBinding.rvGoods
        AhzyBackend.waitUntil { goods.adapter!!.itemCount == 3 }
        // Measure and layout create the grid's holders so the 年度会员 item can be found.
        goods.measure(0, 0)
        goods.layout(0, 0, 1080, 2000)
        AppScreens.viewWithText(goods, "年度会员")
        assertEquals(3, (goods.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
    }

    @Test
    fun whileAuditingTheVipPageOpensWithoutSignIn() {
        // The auditing state lasts for this test only; finally restores empty options with the
        // default state.
        AdOptionUtil.setAdOptions(emptyMap(), AdOptionUtil.APP_STATE_AUDITING)
        try {
            val page = AppScreens.show<MineFragment>()
            tapVip(page)
            assertEquals(VipFragment::class.java.name, startedPage(page).getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
            assertFalse(AhzyLib.hasLogin(page.requireContext()))
        } finally {
            AdOptionUtil.setAdOptions(emptyMap())
        }
    }

    @Test
    fun theUpdateRowShowsTheDialogWhenTheServerHasANewerVersion() {
        val page = AppScreens.show<MineFragment>()
        val root = page.requireView()
        AhzyBackend.waitUntil { page.viewModel.isNeedUpdate.value == true }
        AppScreens.viewWithText(root, "应用有更新")

        (AppScreens.viewWithText(root, "版本更新").parent as android.view.View).performClick()
        AhzyBackend.waitUntil { ShadowDialog.getLatestDialog() is UpdateDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog shows the server's release notes as one text.
        AppScreens.viewWithText(dialog.window!!.decorView, "1. 修复已知问题\n2. 优化天气展示")
    }
}
