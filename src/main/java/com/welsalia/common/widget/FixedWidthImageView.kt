package com.welsalia.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose width is set in code ([setViewWidth], in px); its height follows the
 * drawable's aspect ratio. Before a width is set it measures as a plain image view.
 */
class FixedWidthImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var viewWidth = 0

    fun setViewWidth(width: Int) {
        viewWidth = width
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (viewWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val d = drawable
        val height = if (d != null && d.intrinsicWidth > 0) {
            viewWidth * d.intrinsicHeight / d.intrinsicWidth
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(viewWidth, height)
    }
}
