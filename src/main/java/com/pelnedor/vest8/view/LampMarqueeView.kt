package com.pelnedor.vest8.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The marquee lamp's text: one line that enters at the right edge and moves left by [speed] pixels
 * a frame while the view is selected, coming back from the right once it has left the screen; with
 * [direction] 1 it enters at the left edge and moves right.
 */
class LampMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Pixels the text moves each frame. */
    var speed: Int = 6

    /** 0 moves the text left, 1 moves it right. */
    var direction: Int = 0

    /** How far the text has moved from the edge it entered at, in pixels. */
    var offset = 0f
        private set

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString().orEmpty()
        val textPaint = paint
        textPaint.color = currentTextColor
        val textWidth = textPaint.measureText(content)
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(content, if (direction == 1) offset - textWidth else width - offset, baseline, textPaint)
        if (isSelected && speed > 0) {
            offset = (offset + speed) % (width + textWidth)
            postInvalidateOnAnimation()
        }
    }
}
