package com.welsalia.common

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.welsalia.common.databinding.AhzyDialogInterstitialAdBinding

/**
 * Binds the audit interstitial dialog: shows the ad image [content] (already loaded by
 * [InterstitialAdTarget], so Glide serves it from its cache) and closes the dialog on the close
 * button.
 */
class InterstitialAdClickListener(
    private val content: String,
    private val activity: FragmentActivity
) : (AhzyDialogInterstitialAdBinding, Dialog?) -> Unit {

    override fun invoke(binding: AhzyDialogInterstitialAdBinding, dialog: Dialog?) {
        Glide.with(activity).load(content).into(binding.adImage)
        binding.adClose.setOnClickListener { dialog?.dismiss() }
    }
}
