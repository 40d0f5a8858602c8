package util

import android.content.Context
import android.util.TypedValue

/**
 * dp and sp to pixels on the context's display: dp2px and sp2px round to whole pixels, dpToPx
 * and spToPx keep the fraction.
 */
object DensityUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun spToPx(context: Context, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dpToPx(context, dp) + 0.5f).toInt()

    @JvmStatic
    fun sp2px(context: Context, sp: Int): Int = (spToPx(context, sp) + 0.5f).toInt()
}
