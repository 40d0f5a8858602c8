/*
 * Top-level data binding adapters and a dp helper, exposed to Java as ViewBindingAdapters, that
 * set images, weekend text colour, visibility, background and rounded corners on views. Each
 * adapter runs when its bound value changes. Only the weekend adapter keeps state: a weak per-view
 * cache of the view's own look, so a reused view can be put back.
 */
@file:JvmName("ViewBindingAdapters")

package app.binding

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.WeakHashMap

/**
 * View绑定适配器集合
 */

@BindingAdapter("bindDrawableToImage")
fun bindDrawableToImage(imageView: ImageView, drawable: Drawable) {
    // 使用Glide加载Drawable
    Glide.with(imageView)
        .load(drawable)
        .into(imageView)
}

/**
 * Keyed weakly so a TextView's cached colours and visibility are dropped once the view itself is
 * collected.
 */
private val weekdayStates = WeakHashMap<TextView, Pair<ColorStateList, Int>>()

@BindingAdapter("bind_is_weekend")
fun TextView.bindWeekendColor(timeStamp: Long) {
    // The first call for a view records its own colours and visibility, and later calls reuse that
    // snapshot. A reused view then shown a weekday goes back to its layout look instead of keeping
    // the weekend colour.
    val weekdayState = weekdayStates.getOrPut(this) { textColors to visibility }
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeStamp
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
        setTextColor(Color.parseColor("#FFED614D"))
        visibility = View.VISIBLE
    } else {
        setTextColor(weekdayState.first)
        visibility = weekdayState.second
    }
}

/**
 * 扩展函数：将Float类型dp值转换为像素值
 *
 * 使用方式:
 * ```
 * (16f).dpToPx() // 转换16dp为像素值
 * 10.5f.dpToPx() // 转换10.5dp为像素值
 * ```
 *
 * @return Float 对应设备像素值（已加0.5f，便于取整）
 */
fun Float.dpToPx(): Float {
    val density = Resources.getSystem().displayMetrics.density
    // Adding 0.5 rounds to nearest when the result is truncated: 16dp at density 2.75 gives 44.5,
    // which truncates to 44.
    return this * density + 0.5f
}

/**
 * View可见性绑定适配器
 *
 * 功能：
 * 1. 根据[isVisible]布尔值设置View的可见性
 * 2. 使用[View.VISIBLE]和[View.INVISIBLE]两种状态切换
 *
 * 注意：
 * - 当[isVisible]为true时显示View（VISIBLE）
 * - 当[isVisible]为false时隐藏View（INVISIBLE）保持布局空间
 * - 区别于标准visibility属性，此适配器不会设置GONE状态
 *
 * 使用方式:
 * ```
 * <android.widget.TextView
 *     app:isVisible="@{viewModel.isTextVisible}" />
 * ```
 *
 * @param view 被绑定的View对象
 * @param isVisible 可见性标识
 */
@BindingAdapter(value = ["isVisible"])
fun bindVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * 设置背景颜色
 * @param changecolor Int 或 String 类型，颜色值，支持『"#FFFFFFFF"』,
 */
@BindingAdapter(value = ["bg_color"], requireAll = false)
fun View.bindBackgroundColor(changecolor: Any) {
    // A value of any other type is ignored and leaves the background unchanged.
    when (changecolor) {
        is String -> setBackgroundColor(Color.parseColor(changecolor))
        is Int -> setBackgroundColor(changecolor)
    }
}

/**
 * 设置圆角
 * @param radius Float 圆角半径（dp）
 */
@BindingAdapter(value = ["radius"])
fun View.bindCornerRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val left = 0
            val top = 0
            val right = view.width
            val bottom = view.height
            // The outline is asked for on layout, so the rounded rectangle follows the view's
            // current width and height.
            outline.setRoundRect(left, top, right, bottom, radius.dpToPx())
        }
    }
    // Without clipping the outline only shapes the shadow; this cuts the drawn content to the
    // rounded corners.
    clipToOutline = true
}


/**
 * 绑定背景图片，输入Drawable资源ID
 * @param resource Int 资源
 */
@BindingAdapter(value = ["bg_res"], requireAll = false)
fun View.bindBackgroundResource(@DrawableRes resource: Int) {
    setBackgroundResource(resource)
}
