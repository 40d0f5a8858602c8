/*
 * Supplies data-binding attribute adapters: two hand an ImageView's source to Glide, one of them
 * bypassing every cache, and one sets a FixedWidthImageView's width from a dp value converted to
 * pixels.
 */
package binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.welsalia.common.widget.FixedWidthImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import util.DensityUtil

object BindingAdapters {

    @BindingAdapter("bindDrawableToImage")
    @JvmStatic
    fun bindDrawableToImage(view: ImageView, drawable: Drawable) {
        Glide.with(view)
            .load(drawable)
            .into(view)
    }

    @BindingAdapter("bindFilePathOrUriToImageNoCache")
    @JvmStatic
    fun bindFilePathOrUriToImageNoCache(view: ImageView, filePathOrUri: String) {
        // With both memory and disk caches skipped, a path whose file content has changed is
        // decoded again rather than shown from a stale cached copy.
        Glide.with(view)
            .load(filePathOrUri)
            // 跳过缓存加载
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(view)
    }

    @BindingAdapter("viewWidthDp")
    @JvmStatic
    fun FixedWidthImageView.bindViewWidthDp(dp: Int) {
        this@bindViewWidthDp.setViewWidth(DensityUtil.dp2px(context, dp))
    }
}
