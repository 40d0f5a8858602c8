package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.databinding.AhzyFragmentWebPageBinding
import com.welsalia.common.module.policy.VivoLinkHandler

/**
 * Shows a web page (the user agreement, the privacy policy, an audit ad's page) under a top bar
 * holding its title. Started by [launch], [launchLocal] or [open].
 */
class WebPageFragment : BaseVMFragment<AhzyFragmentWebPageBinding, BaseViewModel>() {

    override val viewModel: BaseViewModel by viewModels()

    override fun isImmersiveMode(): Boolean = false

    override fun isTitleBarVisible(): Boolean = !requireArguments().getBoolean(KEY_HIDE_TOP_BAR)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val args = requireArguments()
        if (args.getBoolean(KEY_SHOW_TITLE, true)) {
            topBar?.setTitle(args.getString(KEY_TITLE).orEmpty())
        }
        mViewBinding.webView.apply {
            settings.javaScriptEnabled = args.getBoolean(KEY_JAVASCRIPT, true)
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    vivoLinkHandler?.handle(view.context, request.url.toString()) ?: false
            }
            loadUrl(args.getString(KEY_URL).orEmpty())
        }
    }

    override fun onDestroyView() {
        mViewBinding.webView.destroy()
        super.onDestroyView()
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_HIDE_TOP_BAR = "hide_top_bar"
        const val KEY_EXTRA = "extra"
        const val KEY_SHOW_TITLE = "show_title"
        const val KEY_JAVASCRIPT = "javascript"

        /** Opens links the privacy page leads out of the site to (set for the vivo channel); null: none. */
        private var vivoLinkHandler: VivoLinkHandler? = null

        fun setVivoLinkHandler(handler: VivoLinkHandler?) {
            vivoLinkHandler = handler
        }

        /** Opens [url] with its own title bar and JavaScript on. */
        fun open(context: Context, url: String?) {
            launch(context, url, null, false, null, true, true)
        }

        /**
         * Opens [url]; [title] shows in the top bar when [showTitle], the top bar is left out when
         * [hideTopBar]; [extra] goes to the page as its argument "extra".
         */
        fun launch(
            context: Context,
            url: String?,
            title: String?,
            hideTopBar: Boolean,
            extra: Any?,
            showTitle: Boolean,
            enableJavaScript: Boolean
        ) {
            EventBusUtil.with(context)
                .put(KEY_URL, url)
                .put(KEY_TITLE, title)
                .put(KEY_HIDE_TOP_BAR, hideTopBar)
                .put(KEY_EXTRA, extra)
                .put(KEY_SHOW_TITLE, showTitle)
                .put(KEY_JAVASCRIPT, enableJavaScript)
                .startFragment(WebPageFragment::class.java)
        }

        /** As [launch], for a page shipped in the app's assets ([path] inside them). */
        fun launchLocal(
            context: Context,
            path: String,
            title: String?,
            hideTopBar: Boolean,
            extra: Any?,
            showTitle: Boolean,
            enableJavaScript: Boolean
        ) {
            launch(context, "file:///android_asset/" + path.trimStart('/'), title, hideTopBar, extra, showTitle, enableJavaScript)
        }
    }
}
