package com.jalvilin.ixdaysontime.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The air-quality ring of the home page: a grey track and, from the top clockwise, an arc over
 * [setRate] of the full circle (0.3 draws 108°).
 */
class RingChart @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : View(ctx, attrs) {

    var rate = 0f
        private set

    private val ringWidth = resources.displayMetrics.density * 8
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = 0x33ffffff
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = 0xffffca40.toInt()
    }
    private val bounds = RectF()

    /** Values outside 0..1 are clamped. */
    fun setRate(value: Float) {
        rate = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = ringWidth / 2
        bounds.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        if (rate > 0f) canvas.drawArc(bounds, -90f, 360f * rate, false, arcPaint)
    }
}
