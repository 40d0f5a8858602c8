/*
 * Checks the interstitial target's path from a loaded image to a dialog and back. The test hands
 * the target a 4 by 4 bitmap directly and idles the main looper so the dialog fragment is
 * committed and shown. It then clicks the close button in the dialog's binding and idles again so
 * the removal takes effect.
 */
package com.welsalia.common

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogInterstitialAdBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTargetTest {

    /** The dialogs shown (Glide adds a fragment of its own). */
    private fun dialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()

    @Test
    fun theLoadedAdShowsInADialogThatItsCloseButtonDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        InterstitialAdTarget(activity, "file:///android_asset/ad.png")
            .onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null)
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val dialog = dialogs(activity).single() as CommonBindDialog<AhzyDialogInterstitialAdBinding>
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding!!.adClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // An empty list means the close click removed the dialog fragment, not just hid it.
        assertEquals(emptyList<Any>(), dialogs(activity))
    }
}
