/*
 * Binds custom XML attributes to view behaviour through data binding: backgrounds, visibility,
 * Glide image loading, touch and looping animations, text paint flags, colors on a QMUI rounded
 * drawable, and address text split with spaces. Data binding calls each static function with the
 * bound view and the attribute values. Where two adapters share an attribute name, data binding
 * picks one by the type of the bound value. The flicker adapter keeps its running animator in a
 * view tag, so the next bind on the same view can find it and cancel it.
 */
package com.pelnedor.vest8.data.adapter

import bindingadapter.LayoutBindings
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelnedor.vest8.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

object ViewBindingAdapters {

    /**
     * 设置 View 的背景 Drawable 资源
     */
    @JvmStatic
    @BindingAdapter("bindBackgroundDrawableToView")
    fun View.setBackgroundDrawable(@DrawableRes drawable: Int) {
        // The resource is resolved through the view's own context and replaces any existing
        // background.
        background = context.getDrawable(drawable)
    }

    /**
     * 将地址格式化为以空格分隔的 省/自治区、市 与其余部分
     */
    @JvmStatic
    @BindingAdapter("bindCityFormat")
    fun TextView.setCityFormat(address: String?) {
        // Null and empty addresses get the same placeholder text, so the parsing below always has
        // at least one character.
        text = if (address.isNullOrEmpty()) {
            "未知"
        } else {
            // Any substring index error inside this block falls back to the raw address, for
            // example when no 市 follows the province marker and indexCity is -1.
            runCatching {
                var province = address.indexOf("自治区")
                val indexProvince = address.indexOf("省")
                val indexCity = address.indexOf("市")
                when {
                    // 先判断是否有自治区
                    province != -1 -> {
                        // 自治区 is three characters, hence +3: "广西壮族自治区南宁市青秀区" has the marker at 4
                        // and 市 at 9, giving "广西壮族自治区 南宁市 青秀区".
                        val temp = address.substring(0, province + 3) +
                                " " +
                                address.substring(province + 3, indexCity + 1)
                        val remaining = address.substring(indexCity + 1)
                        if(remaining == "")
                            temp
                        else
                            temp + " " + remaining

                    }
                    // 再判断是否是省
                    indexProvince != -1 -> {
                        // Example "浙江省杭州市西湖区": 省 at 2 and 市 at 5 give "浙江省" and "杭州市", and the
                        // remaining "西湖区" is appended after a second space.
                        val temp = address.substring(0, indexProvince + 1) +
                                " " +
                                address.substring(indexProvince + 1, indexCity + 1)
                        val remaining = address.substring(indexCity + 1)
                        if(remaining == "")
                            temp
                        else
                            temp + " " + remaining
                    }
                    // 都没有，只按市来分隔
                    indexCity != -1 -> {
                        // Example "北京市朝阳区" becomes "北京市 朝阳区", and "北京市" alone stays unchanged
                        // because nothing remains after 市.
                        val remaining = address.substring(indexCity + 1)
                        val temp = address.substring(0, indexCity + 1)
                        if (remaining != "")
                            temp + " " + remaining
                        else
                            temp
                    }

                    else -> address
                }
            }.getOrElse {
                address
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindClickScale")
    @SuppressLint("ClickableViewAccessibility")
    fun View.setClickScale(scale: Float) {
        // Replaces any touch listener already set on the view, and scale is the ratio the view
        // shrinks or grows to on press.
        setOnTouchListener { v, event ->
            scaleOnTouch(scale, v, event)
        }
    }

    @JvmStatic
    fun scaleOnTouch(scaleRatio: Float,v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 开始，清除所有原有的动画
                v.clearAnimation()
                // 创建缩放动画并设置参数
                val animation = ScaleAnimation(
                    1.0f,scaleRatio,  // 初始 X 缩放比例和结束 X 缩放比例
                    1.0f,scaleRatio,  // 初始 Y 缩放比例和结束 Y 缩放比例
                    Animation.RELATIVE_TO_SELF, 0.5f,  // 缩放的中心点 X
                    Animation.RELATIVE_TO_SELF, 0.5f   // 缩放的中心点 Y
                )
                // With one REVERSE repeat, the view scales to the ratio over 200 ms and back over
                // another 200 ms, ending at full size without waiting for ACTION_UP.
                animation.duration = 200
                animation.repeatCount = 1 // 重复次数
                animation.repeatMode = Animation.REVERSE // 重复模式

                // 应用动画到视图
                v.startAnimation(animation)
            }

            else -> {

            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling and click
        // listeners still run.
        return false
    }

    /**
     * 通过资源ID加载图片
     */
    @JvmStatic
    @BindingAdapter("bindDrawableToImage")
    fun ImageView.setDrawableResToImage(@DrawableRes drawable: Int) {
        // Glide binds the request to the view's lifecycle and loads the resource into it.
        Glide.with(this)
            .load(drawable)
            .into(this)
    }

    /**
     * 直接通过 Drawable 加载图片
     */
    @JvmStatic
    @BindingAdapter("bindDrawableToImage")
    fun ImageView.setDrawableToImage(drawable: Drawable) {
        // Shares the attribute name with the Int version, so passing a Drawable value selects this
        // overload.
        Glide.with(this)
            .load(drawable)
            .into(this)
    }

    /**
     * Rotate
     */
    @JvmStatic
    @BindingAdapter("bindRotate")
    fun View.startRotate(time:Long) {
        // Pivot at the view's centre, so the view spins in place through a full turn.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // time is milliseconds per full turn, and with infinite repeats and a linear
            // interpolator the speed stays constant until the animation is cleared.
            duration = time
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

        // Clears any earlier rotation so that repeated binds don't stack animations.
        this.clearAnimation()

        this.startAnimation(rotateAnimation)
    }

    @JvmStatic
    @BindingAdapter("bindFilePathOrUriToImageNoCache")
    fun ImageView.setImageFromPathNoCache(filePathOrUri: String) {
        // Skipping both the memory and disk caches makes Glide read the source again, so a file
        // that changed at the same path is shown fresh.
        val file = Glide.with(this)
            .load(filePathOrUri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        file.into(this)
    }

    @JvmStatic
    @BindingAdapter("bindTextPaintFlags")
    fun TextView.setPaintFlags(flags:Int) {
        // Assigns the whole flag set rather than adding to it, so flags such as anti-aliasing stay
        // off unless the bound value includes them.
        paint.flags = flags
    }

    /**
     * 设置 View 是否可见，不可见时为 INVISIBLE
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.setVisible(isVisible:Boolean) {
        // INVISIBLE keeps the view's space in the layout, unlike the GONE used by isShow.
        this.visibility = if(isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置 View 是否显示，不显示时为 GONE
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @JvmStatic
    @BindingAdapter("isShow")
    fun View.setShow(isShow:Boolean) {
        this.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    /**
     * 根据 isShow 是否显示
     * 可选添加显示与隐藏的动画
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @JvmStatic
    @BindingAdapter(value = ["isShow","showAnim","hideAnim","duration"], requireAll = false)
    fun setShowWithAnim(
        view: View,
        isShow:Boolean,
        showAnim:Animator? = null,
        hideAnim:Animator? = null,
        duration: Long? = null
        ) {
            // With requireAll false, attributes missing from the layout arrive as null.
            LayoutBindings.bindVisibility(view, isShow, showAnim, hideAnim, duration)
        }

    /**
     * @Description: 图标闪烁动画
     */
    @JvmStatic
    @BindingAdapter("bindFlicker")
    fun View.startFlicker(time:Long) {
        // Scale swings between 0.9 and 1.1, reversing every 500 ms, and keeps looping.
        ValueAnimator.ofFloat(0.9f,1.1f).apply {
            this.duration = 500L
            interpolator = AnticipateOvershootInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            // 添加动画更新监听器
            addUpdateListener {
                // Each frame writes the animated value to both axes, so the view pulses evenly
                // about its pivot.
                this@startFlicker.applyFlickerScale(it)
            }
        }.also { animator ->
            // A rebind cancels the view's previous flicker, and the flicker is paused while the
            // view is detached, so no animator runs on for a view that is gone.
            (getTag(R.id.pelnedor_vest8_flicker) as? Animator)?.cancel()
            // The tag holds the latest animator so the next bind can cancel it.
            setTag(R.id.pelnedor_vest8_flicker, animator)
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = animator.resume()
                override fun onViewDetachedFromWindow(v: View) = animator.pause()
            })
            animator.start()
            // The animator starts and is paused at once if the view is not attached, and the
            // attach listener resumes it later.
            if (!isAttachedToWindow) animator.pause()
        }

    }


    /**
     * @Description: 应用闪烁动画的缩放效果
     */
    @JvmStatic
    fun View.applyFlickerScale(animation: ValueAnimator) {
            // 更新 X 轴缩放
            scaleX = animation.animatedValue as Float
            // 更新 Y 轴缩放
            scaleY= animation.animatedValue as Float
    }

    @JvmStatic
    @BindingAdapter(value = ["bindSrcToImage", "bindSrcDefaultToImage"], requireAll = false)
    fun ImageView.setSrcWithDefault(
        url: String?,
        defaultDrawable:Drawable?
    ) {
        // A null url shows the default drawable directly, and otherwise the default is shown as a
        // placeholder while Glide loads.
        if (url != null) {
            Glide.with(this)
                .load(url)
                .placeholder(defaultDrawable)
                .into(this)
        }else{
            setImageDrawable(defaultDrawable)
        }
    }

    /**
     * 设置 QMUI 圆角背景 Drawable 的背景色
     */
    @JvmStatic
    @BindingAdapter("bindQMUIDrawableBgColor")
    fun ViewGroup.setQMUIBgColorRes(@ColorInt bgColor: Int) {
        // Throws if the background is null or not a QMUIRoundButtonDrawable; the Int and String adapters share
        // an attribute and are picked by value type.
        val drawable = this.background as QMUIRoundButtonDrawable
        // ColorStateList.valueOf gives one color for every state, so pressed and disabled states
        // look the same.
        drawable.setBgData(ColorStateList.valueOf(bgColor))
    }

    @JvmStatic
    @BindingAdapter("bindQMUIDrawableStrokeColor")
    fun ViewGroup.setQMUIStrokeColorRes(@ColorInt strokeColor: Int) {
        // Like the background adapter, this casts the background and fails if it is not a
        // QMUIRoundButtonDrawable.
        val drawable = this.background as QMUIRoundButtonDrawable
        drawable.setStrokeColors(ColorStateList.valueOf(strokeColor))
    }

    @JvmStatic
    @BindingAdapter("bindQMUIDrawableBgColor")
    fun ViewGroup.setQMUIBgColorHex(@NonNull bgColor: String) {
        val drawable = this.background as QMUIRoundButtonDrawable
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it can't parse.
        drawable.setBgData(ColorStateList.valueOf(Color.parseColor(bgColor)))
    }

    @JvmStatic
    @BindingAdapter("bindQMUIDrawableStrokeColor")
    fun ViewGroup.setQMUIStrokeColorHex(@NonNull strokeColor: String) {
        val drawable = this.background as QMUIRoundButtonDrawable
        // A String bound to the stroke attribute selects this overload instead of the ColorInt
        // one.
        drawable.setStrokeColors(ColorStateList.valueOf(Color.parseColor(strokeColor)))
    }
}
