package com.welsalia.common.module.mine.feedback

import android.view.View
import com.welsalia.common.AhzyBackend
import com.welsalia.common.net.AhzyApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.AhzyRoutes
import stubserver.StubServer
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AhzyBackend.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = AhzyBackend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    private val feedback = FeedbackViewModel(app, KoinJavaComponent.get(AhzyApi::class.java))

    private fun submit(content: String, contact: String): String? {
        ShadowToast.reset()
        feedback.content.value = content
        feedback.contact.value = contact
        feedback.onSubmitClick(View(app))
        AhzyBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun emptyContentOrALongContactIsRefusedAndAValidOneReachesTheServer() {
        assertEquals("您的心思我猜不到哦，请直接吩咐吧~", submit("", "qq123"))
        assertEquals("请填写正确的联系方式~", submit("界面很好看", "1".repeat(31)))
        assertTrue(AhzyBackend.server.kept(AhzyRoutes.KEY_FEEDBACK).isEmpty())

        var submitted = false
        feedback.setSubmitListener(object : FeedbackViewModel.SubmitListener {
            override fun onSubmitted() {
                submitted = true
            }
        })
        assertEquals("提交成功，感谢您的反馈", submit("界面很好看", "qq123"))
        assertTrue(submitted)
        @Suppress("UNCHECKED_CAST")
        val sent = StubServer.fromJson(AhzyBackend.server.kept(AhzyRoutes.KEY_FEEDBACK).single()) as Map<String, Any?>
        assertEquals("界面很好看", sent["content"])
        assertEquals("qq123", String(Base64.getDecoder().decode(sent["contact"] as String)))
    }
}
