/*
 * Provides data binding attributes that round a view's corners, colour every occurrence of a
 * keyword inside a TextView's text, and show a per-day price for a GoodInfo. Each adapter writes
 * straight to the view and works independently of the others.
 */
package com.jalvilin.ixdaysontime.util

import android.graphics.Outline
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import java.util.regex.Pattern
import kotlin.math.roundToInt
import util.DensityUtil

@BindingAdapter("roundedCornersEx")
fun View.bindRoundedCorners(radius: Float) {
    // Without clipToOutline the outline would only shape the shadow, and the content would not be
    // clipped.
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // a radius of -1 means a fully rounded (pill / circle) shape
            outline.setRoundRect(0, 0, width, height, if (radius == -1f) minOf(width, height) * 0.5f else DensityUtil.dpToPx(context, radius.roundToInt()).toFloat())
        }
    }
}

@BindingAdapter("textHL_text", "textHL_keyword")
fun TextView.bindHighlightText(text: String?, keyword: String?) {
    // A null text leaves the view with null text, and a null keyword falls through to the elvis
    // and shows the plain text.
    this.text = text?.let {
        keyword?.let {
            // The keyword is quoted, so its characters (a "(" too) match literally, ignoring case.
            val sstr = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
                .matcher(text)
                .let {
                    SpannableString(text).apply {
                        // find() walks forward through the whole text, so every match gets its own
                        // span, not just the first one.
                        while (it.find()) setSpan(ForegroundColorSpan(0xff6997ff.toInt()), it.start(), it.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            sstr
        }
    } ?: text
}

@BindingAdapter("dayPriceEx")
fun TextView.bindDayPrice(goodInfo: GoodInfo?) {
    this.text = goodInfo?.run {
        // A null dayNum divides by Int.MAX_VALUE instead, which gives a figure near zero for
        // ordinary prices. The format uses the default locale, so the decimal separator can vary.
        String.format("%.2f", realPrice / (dayNum ?: Int.MAX_VALUE))
    }
}
