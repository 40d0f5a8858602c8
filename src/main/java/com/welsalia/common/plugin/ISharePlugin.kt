/*
 * Declares a sharing contract for videos, music, web pages and images to QQ, QZone, WeChat and
 * WeChat moments. init receives WeChat and QQ app credentials. Each share method takes an Activity
 * and an optional ShareListener that reports start, success, error or cancellation together with
 * the platform involved. The interface holds no implementation.
 */
package com.welsalia.common.plugin

import android.app.Activity
import android.content.Context

interface ISharePlugin {

    enum class SharePlatform {
        Qq, QZone, WeChat, WeChatCircle
    }

    /**
     * Every callback carries the platform, so one listener can serve shares to several platforms.
     */
    interface ShareListener {
        fun onStart(sharePlatform: SharePlatform)
        fun onSuccess(sharePlatform: SharePlatform)
        fun onError(sharePlatform: SharePlatform, t: Throwable)
        fun onCancel(sharePlatform: SharePlatform)
    }

    fun init(
        context: Context,
        wechatAppId: String,
        wechatAppSecret: String,
        qqAppId: String,
        qqAppSecret: String
    )

    fun release2(activity: Activity)
    /**
     * Only the Activity and the content URL are required. The thumbnail is typed Any?, so the
     * accepted image types are left to the implementation.
     */
    fun shareVideo(
        activity: Activity,
        videoUrl: String,
        title: String? = null,
        desc: String? = null,
        thumbImage: Any? = null,
        showPanel: Boolean = true,
        sharePlatform: SharePlatform? = null,
        shareListener: ShareListener? = null
    )

    fun shareMusic(
        activity: Activity,
        musicUrl: String,
        musicJumpUrl: String,
        title: String? = null,
        desc: String? = null,
        thumbImage: Any? = null,
        showPanel: Boolean = true,
        sharePlatform: SharePlatform? = null,
        shareListener: ShareListener? = null
    )

    /**
     * Unlike the other share methods, web-page shares require a non-null title and description.
     */
    fun shareH5(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        thumbImage: Any? = null,
        showPanel: Boolean = true,
        sharePlatform: SharePlatform? = null,
        shareListener: ShareListener? = null
    )

    /**
     * The image itself is typed Any, so the implementation decides which sources it accepts.
     */
    fun shareImage(
        activity: Activity,
        image: Any,
        title: String? = null,
        thumbImage: Any? = null,
        showPanel: Boolean = true,
        sharePlatform: SharePlatform? = null,
        shareListener: ShareListener? = null
    )
}
