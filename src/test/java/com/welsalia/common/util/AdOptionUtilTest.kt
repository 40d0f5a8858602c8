package com.welsalia.common.util

import android.app.Application
import com.welsalia.common.AhzyLib
import com.welsalia.common.AhzyTestConfig
import com.welsalia.common.common.CommonStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdOptionUtilTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        AdOptionUtil.setAdOptions(emptyMap())
    }

    @Test
    fun aKeyIsOnOnlyWithAdsAndOutsideTheAudit() {
        assertFalse(AdOptionUtil.isAdEnabled("splash_ad"))
        assertNull(AdOptionUtil.getAdCount("splash_ad"))

        AdOptionUtil.setAdOptions(mapOf("splash_ad" to 2, "ad_off" to 0))
        assertTrue(AdOptionUtil.isAdEnabled("splash_ad"))
        assertEquals(2, AdOptionUtil.getAdCount("splash_ad"))
        assertFalse(AdOptionUtil.isAdEnabled("ad_off"))

        AdOptionUtil.setAdOptions(mapOf("splash_ad" to 2), AdOptionUtil.APP_STATE_AUDITING)
        assertTrue(AdOptionUtil.isAuditing())
        assertFalse(AdOptionUtil.isAdEnabled("splash_ad"))
        assertFalse(AdOptionUtil.isPreloadEnabled())
    }

    @Test
    fun theTestConfigSetsTheAppStateOnlyOnTheTestChannel() {
        CommonStore.setTestConfig(AhzyTestConfig(null, AdOptionUtil.APP_STATE_AUDITING))
        assertFalse(AdOptionUtil.isAuditing())

        assertEquals("official", AhzyLib.getChannel(app))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString(AhzyLib.CHANNEL_META_DATA, "test")
        CommonStore.setTestConfig(AhzyTestConfig("vivo", AdOptionUtil.APP_STATE_AUDITING))
        assertTrue(AdOptionUtil.isAuditing())
        assertTrue(AuditUtil.isAuditing())
    }
}
