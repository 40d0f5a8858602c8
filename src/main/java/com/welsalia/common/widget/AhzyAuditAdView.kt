/*
 * Shows a full-size image with a button at the top end. For the splash type, attaching the view
 * starts a one-second tick that counts down from SPLASH_SECONDS, shows "跳过 n" and closes the ad at
 * zero. Other types show "关闭" and have no countdown. The closed flag makes onClose run at most
 * once, whether the button or the countdown triggers it, and detaching stops the ticks.
 */
package com.welsalia.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.welsalia.topon.TopOnGlobalCallBack
import util.DensityUtil

/**
 * An audit (self-promotion) ad: the picture [material] fills the view; a tap on it calls [onClick],
 * the close button [onClose]. A splash ad closes itself when its countdown of [SPLASH_SECONDS]
 * runs out.
 */
@SuppressLint("ViewConstructor")
class AhzyAuditAdView(
    context: Context,
    private val adType: TopOnGlobalCallBack.AdType,
    material: String?,
    private val onClick: () -> Unit,
    private val onClose: () -> Unit,
) : FrameLayout(context) {

    /**
     * Starting at 5, the label reads "跳过 5". Ticks one to four show 4 down to 1, and the fifth
     * tick, about five seconds in, reaches 0 and closes the ad.
     */
    private var secondsLeft = SPLASH_SECONDS
    private var closed = false

    private val closeButton = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#30000000"))
        textSize = 12f
        val padding = DensityUtil.dp2px(context, 6)
        setPadding(padding * 2, padding, padding * 2, padding)
        text = closeText()
        setOnClickListener { close() }
    }

    private val countdown = object : Runnable {
        override fun run() {
            // Guards against a tick that was already queued before close removed the callbacks.
            if (closed) return
            secondsLeft--
            if (secondsLeft <= 0) {
                close()
            } else {
                closeButton.text = closeText()
                // Each tick schedules the next one, so the chain ends only on close or on detach.
                postDelayed(this, 1_000L)
            }
        }
    }

    init {
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOnClickListener { onClick() }
        }
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Without material the image stays blank, but a tap still calls onClick.
        if (!material.isNullOrEmpty()) {
            Glide.with(context).load(material).into(image)
        }
        val margin = DensityUtil.dp2px(context, 16)
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP).apply {
            topMargin = margin * 2
            rightMargin = margin
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removes the pending tick and nothing resets secondsLeft, so after a reattach
        // the countdown resumes where it stopped.
        if (adType == TopOnGlobalCallBack.AdType.SPLASH) {
            postDelayed(countdown, 1_000L)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(countdown)
        super.onDetachedFromWindow()
    }

    private fun closeText(): String =
        if (adType == TopOnGlobalCallBack.AdType.SPLASH) "跳过 $secondsLeft" else "关闭"

    /**
     * Returns at once if already closed, so the button and the countdown cannot both call onClose.
     */
    private fun close() {
        if (closed) return
        closed = true
        removeCallbacks(countdown)
        onClose()
    }

    companion object {
        const val SPLASH_SECONDS = 5
    }
}
