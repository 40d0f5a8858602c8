/*
 * Once Glide finishes loading a bitmap, this builds a centred dialog from the interstitial ad
 * layout and shows it on the given activity, with a click listener that holds the content string
 * and the activity.
 */
package com.welsalia.common

import android.graphics.Bitmap
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.databinding.AhzyDialogInterstitialAdBinding
import com.rainy.dialog.CommonBindDialog
import com.bumptech.glide.request.target.SimpleTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition

class InterstitialAdTarget(private val activity: FragmentActivity, private val content: String) : ImageTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        CommonBindDialog<AhzyDialogInterstitialAdBinding>().apply {
            OoooO0O(R.layout.ahzy_dialog_interstitial_ad)
            OooOoOO(false)
            OooOoO(false)
            gravity = Gravity.CENTER
            anime = R.style.bottom_menu_animation
            // The qualified this is needed because inside apply a bare this refers to the dialog.
            OoooO0(InterstitialAdClickListener(content, this@InterstitialAdTarget.activity))
        }.show(activity)

    }
}
