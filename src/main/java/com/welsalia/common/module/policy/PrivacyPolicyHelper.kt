/*
 * Builds consent text whose linked phrases open web pages, and shows a consent dialog around that
 * text. setupPolicyText joins plain strings with two PolicyLinkSpan pieces: type 0 opens the user
 * agreement URL and type 1 opens the privacy URL. showPolicyDialog binds a dialog layout, fills
 * its tvPolicy through setupPolicyText and routes the agree and disagree buttons.
 * createColoredLinkSpan is the public variant that takes any URL and an optional color through
 * ColoredLinkSpan. Both span classes record the click, open WebPageFragment, report the click to
 * SensorsData, and draw their text without an underline in either the given color or the theme's
 * colorPrimary.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.common.ViewDescriber
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.welsalia.common.module.web.WebPageFragment
import com.rainy.dialog.bindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import servertime.Url

/**
 * 通用的隐私政策工具类
 */
object PrivacyPolicyHelper {

    /**
     * 创建可点击的链接文本
     * @param context 上下文
     * @param name 显示的文本
     * @param urlType 0: 用户协议, 1: 隐私政策
     * @return SpannableString
     */
    private fun createLinkSpan(context: Context, name: String, urlType: Int): SpannableString {
        // The span covers the whole text, for example 0 to 6 for a six-character name, and
        // EXCLUSIVE_EXCLUSIVE keeps text appended at either edge unlinked.
        return SpannableString(name).apply {
            val urlSpan = PolicyLinkSpan(name, urlType, context)
            setSpan(urlSpan, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 创建可点击的链接文本（支持自定义URL和颜色）
     * @param context 上下文
     * @param name 显示的文本
     * @param url 要打开的URL
     * @param color 可选的颜色值，为空则使用主题色
     * @return SpannableString
     */
    fun createColoredLinkSpan(
        context: Context,
        name: String,
        url: String,
        color: Int?
    ): SpannableString {
        return SpannableString(name).apply {
            val urlSpan = ColoredLinkSpan(name, url, context, color)
            setSpan(urlSpan, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 为TextView设置隐私政策文本
     * @param textView 要设置的TextView
     */
    fun setupPolicyText(textView: TextView) {
        textView.apply {
            setLineSpacing(8f, 1f)
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so
            // onClick would never fire.
            movementMethod = LinkMovementMethod.getInstance()
            // Assigning text first replaces any earlier content, so calling this again does not
            // pile up repeated appends.
            text = "您点击“同意“即表示您已阅读并同意"
            append(createLinkSpan(context, "《用户协议》", 0))
            append("以及")
            append(createLinkSpan(context, "《隐私政策》", 1))
            append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： " +
                    "\n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
        }
    }

    /**
     * 显示隐私政策对话框
     * @param activity FragmentActivity实例
     * @param agreeCallback 同意回调
     * @param disAgreeCallback 不同意回调
     */
    fun showPolicyDialog(
        activity: FragmentActivity,
        disAgreeCallback: (() -> Unit)? = null,
        agreeCallback: () -> Unit
    ) {
        bindDialog<DialogPrivacyPolicyLayoutBinding> {
            OoooO0O(R.layout.dialog_privacy_policy_layout)
            OooOoO(false)
            OooOoOO(false)
            // Disagree without a callback of its own leaves the page.
            OoooO0 { binding, dialog ->
                setupPolicyText(binding.tvPolicy)
                binding.btnDisagree.setOnClickListener {
                    // The dialog is nullable here; when it is null the dismiss is skipped, but the
                    // callbacks still run.
                    dialog?.dismiss()
                    if (disAgreeCallback != null) {
                        disAgreeCallback()
                    } else {
                        activity.finish()
                    }
                }
                // Agree has no fallback: it dismisses the dialog and always runs the required
                // agreeCallback.
                binding.btnAgree.setOnClickListener {
                    dialog?.dismiss()
                    agreeCallback()
                }
            }
        }.show(activity)
    }

    /**
     * 隐私政策链接点击处理类
     */
    private class PolicyLinkSpan(
        private val name: String,
        private val urlType: Int,
        private val context: Context
    ) : ClickableSpan() {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            ViewDescriber.describeClick(view, name)

            // The vivo handler is set only for the privacy link on the vivo channel, and it is set
            // before launch so it is already in place when the page opens.
            if (urlType == 1 && AhzyLib.getChannel(context) == "vivo") {
                WebPageFragment.setVivoLinkHandler(VivoLinkHandler())
            }
            // Any urlType other than 0 selects privacyUrl, so 1 and 2 both open the privacy page.
            WebPageFragment.launch(
                context,
                if (urlType == 0) Url.userUrl else Url.privacyUrl,
                name,
                false,
                null,
                true,
                true
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * colorPrimary is read again on every draw; if the theme lacks it, the fallback value is
         * used, and any exception is printed so drawing continues with the paint as it was.
         */
        override fun updateDrawState(ds: TextPaint) {
            try {
                val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val themeColor = typedArray.getColor(0, 0xFF00FF00.toInt())
                ds.apply {
                    color = themeColor
                    isUnderlineText = false
                }
                typedArray.recycle()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * 自定义颜色的可点击文本类
     */
    private class ColoredLinkSpan(
        private val name: String,
        private val url: String,
        private val context: Context,
        private val color: Int?
    ) : ClickableSpan() {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            ViewDescriber.describeClick(view, name)

            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                WebPageFragment.launch(context, url, name, false, null, true, true)
            } else {
                WebPageFragment.launchLocal(context, url, name, false, null, true, true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                // A given color takes priority, and null falls back to the theme's colorPrimary.
                if (color != null) {
                    ds.color = color
                } else {
                    val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                    val themeColor = typedArray.getColor(0, 0xFF00FF00.toInt())
                    ds.color = themeColor
                    typedArray.recycle()
                }
                // The underline is removed in both branches.
                ds.isUnderlineText = false
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
