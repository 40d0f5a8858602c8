/*
 * Checks that SharePluginImpl, used through the ISharePlugin interface, rejects bad shareH5
 * arguments with fixed messages.
 */
package app.share

import android.app.Activity
import com.welsalia.common.plugin.ISharePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharePluginImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val plugin: ISharePlugin = SharePluginImpl()

    @Test
    fun aUrlWithoutAnHttpSchemeOrADirectShareWithoutPlatformThrows() {
        // Any Throwable is accepted and only its message is checked, so the exception type can
        // change without failing the test.
        val badScheme = assertThrows(Throwable::class.java) {
            plugin.shareH5(activity, "ftp://files.example/a", "标题", "描述")
        }
        assertEquals("url must start with http", badScheme.message)

        val noPlatform = assertThrows(Throwable::class.java) {
            // The https URL gets past the scheme check, so this failure comes from showPanel =
            // false with no platform given.
            plugin.shareH5(activity, "https://www.example.com/a", "标题", "描述", showPanel = false)
        }
        assertEquals("sharePlatform must not null when showPanel is false", noPlatform.message)
    }
}
