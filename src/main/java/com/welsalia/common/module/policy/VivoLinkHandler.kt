package com.welsalia.common.module.policy

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Link handling of the privacy page on the vivo channel: a link that leaves the web (mail, phone,
 * an app's own scheme) is handed to the app that handles it, instead of loading in the page.
 */
class VivoLinkHandler {

    /** True when [url] was handed on (or is not web content); false lets the page load it. */
    fun handle(context: Context, url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https" || scheme == "file") {
            return false
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // nothing on the device handles it: the page stays where it is
        }
        return true
    }
}
