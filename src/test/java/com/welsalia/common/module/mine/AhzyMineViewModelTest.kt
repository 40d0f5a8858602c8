package com.welsalia.common.module.mine

import com.welsalia.common.AhzyBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AhzyMineViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AhzyBackend.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = AhzyBackend.stop()
    }

    @Test
    fun aNewerVersionOnTheServerMeansAnUpdate() {
        val mine = AhzyMineViewModel(RuntimeEnvironment.getApplication())
        AhzyBackend.waitUntil { mine.updateInfo != null }
        assertEquals(true, mine.isNeedUpdate.value)
        assertEquals(2, mine.updateInfo!!.versionCode)
    }
}
