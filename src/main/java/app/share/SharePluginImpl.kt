/*
 * Implements the share plugin on the Umeng social SDK for the WeChat, WeChatCircle, Qq and QZone
 * platforms. init writes app credentials and FileProvider authorities into the SDK's global
 * PlatformConfig for the share calls that follow. Each share method checks its arguments, builds a
 * Umeng media object with a thumbnail, then either opens the platform panel through openSharePanel
 * or shares straight to one platform through ShareAction. Platforms are mapped both ways between
 * SharePlatform and SHARE_MEDIA, and createListener adapts the SDK's callbacks to the caller's
 * optional ShareListener.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.welsalia.common.plugin.ISharePlugin
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import logging.Logger
import java.io.File

class SharePluginImpl : ISharePlugin {

    override fun init(
        context: Context,
        wechatAppId: String,
        wechatAppSecret: String,
        qqAppId: String,
        qqAppSecret: String
    ) {
        // Both WeChat and QQ get the same authority, the package name plus ".fileprovider"
        // (com.example.app gives com.example.app.fileprovider), so a FileProvider with exactly
        // that authority must be declared in the manifest.
        val packageName = context.packageName
        Tencent.setIsPermissionGranted(true)
        PlatformConfig.setWeixin(wechatAppId, wechatAppSecret)
        PlatformConfig.setWXFileProvider(packageName + ".fileprovider")
        PlatformConfig.setQQZone(qqAppId, qqAppSecret)
        PlatformConfig.setQQFileProvider(packageName + ".fileprovider")
        UMShareAPI.setSmartEnable(true)
    }

    /**
     * Releases the UMShareAPI instance obtained for the given activity.
     */
    override fun release2(activity: Activity) {
        UMShareAPI.get(activity).release()
    }

    override fun shareMusic(
        activity: Activity,
        musicUrl: String,
        musicJumpUrl: String,
        title: String?,
        desc: String?,
        thumbImage: Any?,
        showPanel: Boolean,
        sharePlatform: ISharePlugin.SharePlatform?,
        shareListener: ISharePlugin.ShareListener?
    ) {
        // Rejects a direct share with no target before any media is built; the sharePlatform!!
        // further down relies on this check. It throws a plain Throwable, so a catch of Exception
        // will not intercept it.
        if (showPanel.not() && sharePlatform == null) throw Throwable("shareMedia must not null when showPanel is false")
        val umusic = UMusic(musicUrl)
        umusic.setTitle(title)  //音乐标题
        umusic.setDescription(desc)//音乐描述
        umusic.setmTargetUrl(musicJumpUrl)//音乐跳转地址
        // thumbImage may be a File, resource Int, String, ByteArray or Bitmap, each wrapped in a
        // UMImage; null falls back to the application's icon resource, and any other type leaves
        // the music without a thumbnail, e.g. a Long is silently ignored.
        if (thumbImage is File) {
            umusic.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Int) {
            umusic.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is String) {
            umusic.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is ByteArray) {
            umusic.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Bitmap) {
            umusic.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage == null) {
            umusic.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }
        // With the panel, title is passed as the share text and the user picks the platform;
        // otherwise title, when non-null, becomes the text and the share goes straight to
        // sharePlatform.
        if (showPanel) {
            openSharePanel(activity, umusic, title, createListener(shareListener))
        } else {
            ShareAction(activity)
                .also {
                    if (title != null) {
                        it.withText(title)
                    }
                }
                .withMedia(umusic)
                .setPlatform(sharePlatform!!.toUmengMedia())
                .setCallback(createListener(shareListener))
                .share()
        }
    }

    override fun shareH5(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        thumbImage: Any?,
        showPanel: Boolean,
        sharePlatform: ISharePlugin.SharePlatform?,
        shareListener: ISharePlugin.ShareListener?
    ) {
        if (url.startsWith("http").not()) throw Throwable("url must start with http")
        // Runs after the URL test, so a bad URL is reported before a missing platform.
        if (showPanel.not() && sharePlatform == null) throw Throwable("sharePlatform must not null when showPanel is false")
        val umWeb = UMWeb(url)
        umWeb.setTitle(title);//标题
        umWeb.setDescription(desc)//描述
        if (thumbImage is File) {
            umWeb.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Int) {
            umWeb.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is String) {
            umWeb.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is ByteArray) {
            umWeb.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Bitmap) {
            umWeb.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage == null) {
            umWeb.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }
        if (showPanel) {
            openSharePanel(activity, umWeb, title, createListener(shareListener))
        } else {
            // Unlike the other direct shares, no text is attached here; title and desc travel only
            // inside the UMWeb.
            ShareAction(activity)
                .withMedia(umWeb)
                .setPlatform(sharePlatform!!.toUmengMedia())
                .setCallback(createListener(shareListener))
                .share()
        }
    }

    override fun shareImage(
        activity: Activity,
        image: Any,
        title: String?,
        thumbImage: Any?,
        showPanel: Boolean,
        sharePlatform: ISharePlugin.SharePlatform?,
        shareListener: ISharePlugin.ShareListener?
    ) {
        if (showPanel.not() && sharePlatform == null) throw Throwable("shareMedia must not null when showPanel is false")
        // The main image takes the same five source types as thumbnails but has no fallback: any
        // other type throws "image class not support".
        val umImage = when (image) {
            is File -> {
                UMImage(activity, image)
            }
            is Int -> {
                UMImage(activity, image)
            }
            is String -> {
                UMImage(activity, image)
            }
            is ByteArray -> {
                UMImage(activity, image)
            }
            is Bitmap -> {
                UMImage(activity, image)
            }
            else -> {
                throw Throwable("image class not support")
            }
        }
        // The thumbnail is set on the image itself by the same rules, so a null thumbImage still
        // attaches the application icon beside the full image.
        if (thumbImage is File) {
            umImage.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Int) {
            umImage.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is String) {
            umImage.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is ByteArray) {
            umImage.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Bitmap) {
            umImage.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage == null) {
            umImage.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }
        if (showPanel) {
            openSharePanel(activity, umImage, title, createListener(shareListener))
        } else {
            ShareAction(activity)
                .also {
                    if (title != null) {
                        it.withText(title)
                    }
                }
                .withMedia(umImage)
                .setPlatform(sharePlatform!!.toUmengMedia())
                .setCallback(createListener(shareListener))
                .share()
        }
    }

    override fun shareVideo(
        activity: Activity,
        videoUrl: String,
        title: String?,
        desc: String?,
        thumbImage: Any?,
        showPanel: Boolean,
        sharePlatform: ISharePlugin.SharePlatform?,
        shareListener: ISharePlugin.ShareListener?
    ) {
        if (showPanel.not() && sharePlatform == null) throw Throwable("shareMedia must not null when showPanel is false")
        // videoUrl goes into UMVideo without the http prefix test that shareH5 applies.
        val umVideo = UMVideo(videoUrl)
        umVideo.setTitle(title);//标题
        umVideo.setDescription(desc)//描述
        if (thumbImage is File) {
            umVideo.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Int) {
            umVideo.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is String) {
            umVideo.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is ByteArray) {
            umVideo.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage is Bitmap) {
            umVideo.setThumb(UMImage(activity, thumbImage))
        } else if (thumbImage == null) {
            umVideo.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }
        if (showPanel) {
            openSharePanel(activity, umVideo, title, createListener(shareListener))
        } else {
            ShareAction(activity)
                .also {
                    if (title != null) {
                        it.withText(title)
                    }
                }
                .withMedia(umVideo)
                .setPlatform(sharePlatform!!.toUmengMedia())
                .setCallback(createListener(shareListener))
                .share()
        }
    }

    /**
     * An exhaustive when with no else, so a new SharePlatform value stops compilation here until
     * it is mapped.
     */
    private fun ISharePlugin.SharePlatform.toUmengMedia(): SHARE_MEDIA {
        return when (this) {
            ISharePlugin.SharePlatform.WeChat -> SHARE_MEDIA.WEIXIN
            ISharePlugin.SharePlatform.WeChatCircle -> SHARE_MEDIA.WEIXIN_CIRCLE
            ISharePlugin.SharePlatform.Qq -> SHARE_MEDIA.QQ
            ISharePlugin.SharePlatform.QZone -> SHARE_MEDIA.QZONE
        }
    }

    /**
     * Inverse of toUmengMedia for the same four platforms; any other SHARE_MEDIA throws a
     * Throwable naming it. The panel's display list and the direct shares in this class name only
     * these four platforms.
     */
    private fun SHARE_MEDIA.toSharePlatform(): ISharePlugin.SharePlatform {
        return when (this) {
            SHARE_MEDIA.WEIXIN -> ISharePlugin.SharePlatform.WeChat
            SHARE_MEDIA.WEIXIN_CIRCLE -> ISharePlugin.SharePlatform.WeChatCircle
            SHARE_MEDIA.QQ -> ISharePlugin.SharePlatform.Qq
            SHARE_MEDIA.QZONE -> ISharePlugin.SharePlatform.QZone
            else -> {
                throw Throwable("${this.getName()} not support")
            }
        }
    }

    /**
     * Builds a new adapter for each share. Every event is logged even when shareListener is null,
     * then forwarded with its platform converted by toSharePlatform, so an unmapped platform
     * throws inside the SDK callback.
     */
    private fun createListener(shareListener: ISharePlugin.ShareListener?): UMShareListener {
        return object : UMShareListener {
            override fun onResult(p0: SHARE_MEDIA) {
                Logger.d("onResult, p0: $p0")
                shareListener?.onSuccess(p0.toSharePlatform())
            }

            override fun onCancel(p0: SHARE_MEDIA) {
                Logger.d("onCancel, p0: $p0")
                shareListener?.onCancel(p0.toSharePlatform())
            }

            /**
             * Logged at error level; the SDK's Throwable is passed to the caller unchanged.
             */
            override fun onError(p0: SHARE_MEDIA, p1: Throwable) {
                Logger.e("onError, p0: $p0, p1: $p1")
                shareListener?.onError(p0.toSharePlatform(), p1)
            }

            override fun onStart(p0: SHARE_MEDIA) {
                Logger.d("onStart, p0: $p0")
                shareListener?.onStart(p0.toSharePlatform())
            }
        }
    }

    private fun openSharePanel(
        activity: Activity,
        media: BaseMediaObject,
        text: String?,
        umShareListener: UMShareListener
    ) {
        // Text is attached only when non-null, as in the direct-share paths.
        val shareAction = ShareAction(activity)
            .also {
                if (text != null) {
                    it.withText(text)
                }
            }
        // Assigning shareContent.mMedia directly lets any BaseMediaObject (UMusic, UMWeb, UMImage
        // or UMVideo) go through this one method.
        shareAction.shareContent.mMedia = media
        // The panel lists WEIXIN, QQ, WEIXIN_CIRCLE and QZONE in that order; the user's choice is
        // reported through umShareListener.
        shareAction
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QZONE
            )
            .setCallback(umShareListener)
            .open()
    }
}
