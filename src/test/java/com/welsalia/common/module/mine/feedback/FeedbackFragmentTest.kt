/*
 * Tests the feedback page against the stub backend, started once for the class, which records what
 * each route receives. Each submission fills both fields, clicks submit and waits until a toast
 * appears. The toast text tells refusals from success, and the server's kept bodies show whether a
 * request went out.
 */
package com.welsalia.common.module.mine.feedback

import android.content.Intent
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyBackend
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
import org.robolectric.shadows.ShadowToast
import stubserver.AhzyRoutes
import stubserver.StubServer
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AhzyBackend.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = AhzyBackend.stop()
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own container activity, hosting
     * the page named by class in the intent extra.
     */
    private val activity = Robolectric.buildActivity(
        FragmentContainerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, FeedbackFragment::class.java.name)
    ).setup().get()

    private val page = activity.supportFragmentManager.findFragmentById(com.welsalia.base.R.id.fragmentContainer) as FeedbackFragment

    private fun submit(content: String, contact: String): String? {
        // Clearing the toasts first matters, otherwise the previous submission's toast would end
        // the wait at once.
        ShadowToast.reset()
        page.mViewBinding.etContent.setText(content)
        page.mViewBinding.etContact.setText(contact)
        page.mViewBinding.btnSubmit.performClick()
        AhzyBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun emptyContentOrALongContactIsRefusedAndAValidOneReachesTheServer() {
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", submit("", "qq123"))
        assertEquals("请填写正确的联系方式~", submit("界面很好看", "1".repeat(31)))
        // Neither refused submission reached the server, and the page stays open.
        assertTrue(AhzyBackend.server.kept(AhzyRoutes.KEY_FEEDBACK).isEmpty())
        assertFalse(activity.isFinishing)

        assertEquals("提交成功，感谢您的反馈", submit("界面很好看", "qq123"))
        @Suppress("UNCHECKED_CAST")
        val sent = StubServer.fromJson(AhzyBackend.server.kept(AhzyRoutes.KEY_FEEDBACK).single()) as Map<String, Any?>
        assertEquals("界面很好看", sent["content"])
        // The contact arrives Base64-encoded while the content is sent as typed; decoding gives
        // back the typed contact.
        assertEquals("qq123", String(Base64.getDecoder().decode(sent["contact"] as String)))
        assertTrue(activity.isFinishing)
    }
}
