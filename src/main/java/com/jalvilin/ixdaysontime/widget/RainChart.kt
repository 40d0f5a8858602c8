/*
 * Draws a chart of daily forecasts with arrowed axes, one dashed vertical line per day, date
 * labels at the first, middle and last day, and a mid-height dot for each day flagged isSevereAqi.
 * Touching the view selects the nearest day. setIndex then builds the tooltip text and bubble
 * path, and onDraw highlights that day's line and shifts the bubble so its arrow points at it. One
 * paint is reused for lines, labels, dots and the bubble, so each step first sets the style, color
 * and path effect it needs.
 */
package com.jalvilin.ixdaysontime.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.roundToInt
import util.DensityUtil
import weather.model.Day30Forecast

class RainChart(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs) {
    private val linePaint = Paint().apply {
        strokeWidth = DensityUtil.dpToPx(context, 1)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        textSize = DensityUtil.spToPx(context, 10)
        textAlign = Paint.Align.CENTER
    }
    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = DensityUtil.spToPx(context, 14)
        textAlign = Paint.Align.CENTER
    }
    /**
     * The bubble is 1.6 times this tall and its arrow tip sits at 0.8 times, its vertical middle.
     */
    private val textHeight = with (textPaint.fontMetrics) { descent - ascent }
    private val arrowSize = DensityUtil.dpToPx(context, 6)
    private val dotRadius = DensityUtil.dpToPx(context, 3)
    private val dashEffect by lazy {
        val d = DensityUtil.dpToPx(context, 2)
        DashPathEffect(arrayOf(d,d).toFloatArray(), 0f)
    }
    private val tickLength = DensityUtil.dpToPx(context, 3)

    var data = emptyList<Day30Forecast>()
        set(value) {
            field = value
            postInvalidate()
        }
    /**
     * With no data this divides by zero, so onDraw and onTouchEvent check data.size first.
     */
    private val itemWidth: Float get() = (width.toFloat() - paddingStart - paddingEnd) / data.size
    private val tooltipPath = Path()
    private var tooltip = "" to 0f

    private var selectedIndex: Int? = null
    private fun setIndex(value: Int?) {
        selectedIndex = value
        if (value != null) {
            // %tF prints fxDate as an ISO year-month-day date. An index past the data leaves the
            // previous text in place.
            val label = data.getOrNull(value)?.let { day ->
                "%tF ${day.textDay}".format(day.fxDate)
            }
            if (label != null)
                tooltip = label to textPaint.measureText(label)
            tooltipPath.reset()
            // Left-half days get a bubble right of a left-pointing arrow whose tip is at x = 0.
            // The other days get a mirrored bubble ending at x = width. onDraw shifts either one
            // into place.
            if (value < data.size / 2f) {
                tooltipPath.apply {
                    // The triangle's base is half an arrowSize right of the tip, and the rounded
                    // box starts there, padded by one arrowSize on each side of the text.
                    moveTo(0f, textHeight * .8f)
                    rLineTo(arrowSize * .5f, +arrowSize * -.5f)
                    rLineTo(0f, +arrowSize)
                    close()
                    addRoundRect(arrowSize * .5f, 0f, arrowSize * .5f + tooltip.second + 2 * arrowSize, textHeight * 1.6f, arrowSize, arrowSize, Path.Direction.CCW)
                }
            } else {
                tooltipPath.apply {
                    moveTo(width.toFloat(), textHeight * .8f)
                    rLineTo(-arrowSize * .5f, +arrowSize * -.5f)
                    rLineTo(0f, +arrowSize)
                    close()
                    addRoundRect(
                        width - tooltip.second - 2 * arrowSize - arrowSize * 0.5f,
                        0f, width.toFloat() - arrowSize * .5f,
                        textHeight * 1.6f,
                        arrowSize,
                        arrowSize,
                        Path.Direction.CCW
                    )
                }
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (data.size < 2)
            return
        // Draw main line
        linePaint.pathEffect = null
        linePaint.color = Color.LTGRAY
        linePaint.style = Paint.Style.STROKE
        // y
        canvas.drawLine(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            paddingStart.toFloat(),
            height.toFloat() - paddingBottom,
            linePaint
        )
        // This line and the next form the arrowhead at the top of the y axis; the pair after the x
        // axis does the same at its right end.
        canvas.drawLine(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            paddingStart - tickLength,
            paddingTop + tickLength,
            linePaint
        )
        canvas.drawLine(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            paddingStart + tickLength,
            paddingTop + tickLength,
            linePaint
        )
        // x
        canvas.drawLine(
            paddingStart.toFloat(),
            height.toFloat() - paddingBottom,
            width.toFloat() - paddingEnd,
            height.toFloat() - paddingBottom,
            linePaint
        )
        canvas.drawLine(
            width.toFloat() - paddingEnd,
            height.toFloat() - paddingBottom,
            width.toFloat() - paddingEnd - tickLength,
            height.toFloat() - paddingBottom - tickLength,
            linePaint
        )
        canvas.drawLine(
            width.toFloat() - paddingEnd,
            height.toFloat() - paddingBottom,
            width.toFloat() - paddingEnd - tickLength,
            height.toFloat() - paddingBottom + tickLength,
            linePaint
        )
        linePaint.pathEffect = dashEffect
        val itemWidth = itemWidth
        // Day i's line is at paddingStart + i × itemWidth, so the last line falls one itemWidth
        // short of the right padding.
        for (i in data.indices) {
            canvas.drawLine(
                paddingStart.toFloat() + i * itemWidth,
                paddingTop.toFloat(),
                paddingStart.toFloat() + i * itemWidth,
                height.toFloat() - paddingBottom,
                linePaint.apply {
                    color = selectedIndex?.let {  index -> if (i == index) {
                        0xFF6997FF.toInt()
                    } else null } ?: Color.LTGRAY
                }
            )
        }
        linePaint.apply {
            pathEffect = null
            color = Color.LTGRAY
            style = Paint.Style.FILL
        }
        // For 30 days this labels indices 0, 29 and 15 inside the bottom padding; with 2 days,
        // size / 2 equals lastIndex, so that label is drawn twice.
        listOf(0, data.lastIndex, data.size / 2).forEach { i ->
            canvas.drawText(data[i].monthDay, paddingStart + i * itemWidth, height-paddingBottom * .45f, linePaint)
        }
        linePaint.pathEffect = null
        linePaint.color = 0xFF6997FF.toInt()
        data.forEachIndexed { i, item ->
            if (item.isSevereAqi) {
                canvas.drawCircle(xForIndex(i, itemWidth, this), centerY(this), dotRadius, linePaint)
            }
        }
        val selected = selectedIndex
        if (selected != null) {
            // Puts the arrow tip on the selected line; with width 1000 and that line at 700, the
            // right-side path is shifted by -300.
            val centerX = when {
                selected < data.size / 2f -> selected * itemWidth + paddingStart
                else -> selected * itemWidth + paddingStart - width
            }
            // restoreToCount in finally undoes the translation even if a draw call throws.
            val save = canvas.save()
            canvas.translate(centerX, 0f)
            try {
                canvas.drawPath(tooltipPath, linePaint.apply { color = 0xFF6997FF.toInt() })
                val x = when {
                    // Half an arrowSize of arrow, one arrowSize of padding and half the text width
                    // center the text in the bubble, mirrored from the right edge for right-side
                    // bubbles.
                    selected < data.size / 2f -> arrowSize * 1.5f + tooltip.second / 2f
                    else -> canvas.width - (arrowSize * 1.5f + tooltip.second / 2f)
                }
                canvas.drawText(
                    tooltip.first,
                    x,
                    textHeight * 1.1f,
                    textPaint
                )
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    companion object {
        private fun centerY(chart: RainChart) =
            (chart.height - chart.paddingTop - chart.paddingBottom) / 2f + chart.paddingTop

        private fun xForIndex(i: Int, itemWidth: Float, chart: RainChart) =
            i * itemWidth + chart.paddingStart
    }


    private var touchPoint = PointF()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.size > 1) {
            // Picks the nearest line. With paddingStart 20 and itemWidth 30, x = 94 gives 2.47 and
            // day 2, while x = 96 gives 3. coerceIn keeps touches outside the content on the first
            // or last day.
            setIndex(((event.x - paddingStart) / itemWidth).roundToInt().coerceIn(data.indices))
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchPoint.set(event.x, event.y)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // Past the touch slop sideways from the down point, the parent may no longer
                // intercept, so dragging across days is not taken as its scroll.
                if (abs(event.x - touchPoint.x) > ViewConfiguration.get(context).scaledTouchSlop)
                    parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning true keeps the rest of the gesture coming here, even with too little data to
        // select from.
        return true
    }
}
