/*
 * Draws a forecast list as two temperature lines, daily minimums in blue and maximums in yellow,
 * over dashed day columns between arrowed axes. A touch picks one day. Setting data stores the
 * list and posts a redraw, and onDraw reads it together with selectedIndex, label and bubblePath.
 * Touches map the x position to the nearest day and call setIndex, which rebuilds the label and
 * bubble path for onDraw to paint.
 */
package com.jalvilin.ixdaysontime.widget

import android.content.Context
import android.graphics.Canvas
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

class LineChart(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs) {
    companion object {
        /**
         * With itemW 10 and paddingStart 10, index 3 maps to x 40.
         */
        fun indexToX(index: Int, itemW: Float, view: LineChart) =
            index * itemW + view.paddingStart

        // maps a value into the middle 60% of the drawable height, larger values higher up
        fun valueToY(value: Int, maxV: Int, minV: Int, view: LineChart): Float {
            // For maxV 30, minV 10 and value 20, with height 200 and both paddings 10: 0.5 * 170 *
            // 0.6 + 10 + 40 gives y 101.
            return (maxV - value).toFloat() / (maxV - minV) * (view.height - view.paddingTop - view.paddingBottom * 2) * 0.6f + view.paddingTop + 0.2f * view.height
        }
    }

    private val axisPaint =
        Paint().apply {
            strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            textSize = DensityUtil.spToPx(context, 10).toFloat()
            textAlign = Paint.Align.CENTER
        }
    private val labelPaint =
        Paint().apply {
            color = 0xffffffff.toInt()
            textSize = DensityUtil.spToPx(context, 14).toFloat()
            textAlign = Paint.Align.CENTER
        }
    /**
     * This full line height sets the bubble's height, the tip position and the label baseline.
     */
    private val textHeight = labelPaint.fontMetrics.let { it.descent - it.ascent }
    /**
     * Holds the label text and its measured pixel width. setIndex fills it and onDraw reads it.
     */
    private var label = "" to 0f
    private val bubbleRadius = DensityUtil.dpToPx(context, 6).toFloat()
    private val bubbleInset = DensityUtil.dpToPx(context, 3).toFloat()
    private val dashEffect = lazy {
        DensityUtil.dpToPx(context, 2).toFloat().let {
            DashPathEffect(floatArrayOf(it, it), 0f)
        }
    }
    private val tickLength = DensityUtil.dpToPx(context, 3).toFloat()

    private val bubblePath = Path()

    private val dashPathEffect get() = dashEffect.value
    /**
     * For width 320, paddings of 10 and 30 days, itemW is 10. Column i sits at paddingStart + i *
     * itemW, so the last column stops one itemW short of the right padding.
     */
    private val itemW get() = (width.toFloat() - paddingStart - paddingEnd) / dataList.size

    private var dataList: List<Day30Forecast> = emptyList()
    var data: List<Day30Forecast>
        get() = dataList
        set(value) {
            dataList = value
            // postInvalidate lets the list be replaced from a non-UI thread.
            postInvalidate()
        }

    var selectedIndex: Int? = null
        private set

    override fun onDraw(canvas: Canvas) {
        // With fewer than two points there are no segments to draw, and itemW would divide by zero
        // or one.
        if (dataList.size < 2) return
        val l = paddingStart.toFloat()
        val t = paddingTop.toFloat()
        val r = paddingEnd.toFloat()
        val b = paddingBottom.toFloat()
        val w = width.toFloat()
        val h = height.toFloat()

        // draw axis
        axisPaint.apply {
            pathEffect = null
            color = 0xff_cccccc.toInt()
            style = Paint.Style.STROKE
        }.run paint@{
            canvas.run {
                drawLine(l, t, l, h - b, this@paint)
                // These two short strokes form the arrowhead at the top of the y axis. The last
                // two lines do the same at the right end of the x axis.
                drawLine(l, t, l - tickLength, t + tickLength, this@paint)
                drawLine(l, t, l + tickLength, t + tickLength, this@paint)
                drawLine(l, h - b, w - r, h - b, this@paint)
                drawLine(w - r, h - b, w - r - tickLength, h - b - tickLength, this@paint)
                drawLine(w - r, h - b, w - r - tickLength, h - b + tickLength, this@paint)
            }
        }

        // draw vertical lines
        axisPaint.pathEffect = dashPathEffect
        val itemW = itemW
        dataList.indices.forEach {
            canvas.drawLine(
                l + itemW * it, t, l + itemW * it, h - b,
                axisPaint.apply {
                    color = if (it == selectedIndex) 0xff6997ff.toInt() else 0xff_cccccc.toInt()
                }
            )
        }

        // draw horizontal labels
        axisPaint.apply {
            pathEffect = null
            color = 0xff_cccccc.toInt()
            style = Paint.Style.FILL
        }.run {
            // Only the first, last and middle dates get a label; for 30 days that is indices 0, 29
            // and 15, centred under their columns.
            listOf(0, dataList.lastIndex, dataList.size / 2).forEach {
                canvas.drawText(
                    dataList[it].monthDay,
                    l + it * itemW,
                    h - b * 0.45f,
                    this
                )
            }
        }

        // draw chart
        val minMin = dataList.minOf { it.tempMin.toIntOrNull() ?: 100 }
        val maxMax = dataList.maxOf { it.tempMax.toIntOrNull() ?: -100 }
        listOf(
            dataList.map { it.tempMin.toIntOrNull() ?: minMin },
            dataList.map { it.tempMax.toIntOrNull() ?: maxMax }
        ).forEachIndexed { it, values ->
            val color = if (it == 1) 0xffffca40.toInt() else 0xff6997ff.toInt()
            // windowed(2) pairs each point with the next one, so n values give n - 1 segments.
            values.withIndex().windowed(2).forEach {
                val startX = indexToX(it.first().index, itemW, this)
                val startY = valueToY(it.first().value, maxMax, minMin, this)
                val endX = indexToX(it.last().index, itemW, this)
                val endY = valueToY(it.last().value, maxMax, minMin, this)
                canvas.drawLine(
                    startX,
                    startY,
                    endX,
                    endY,
                    axisPaint.apply {
                        this.color = color
                    }
                )
            }
        }

        selectedIndex?.let {
            val save = canvas.save()
            // Both branches place the bubble tip on the selected column. With width 320, paddings
            // 10, 30 days and index 20, the shift is (20 - 30) * 10 - 10 = -110, so a tip built at
            // x 320 lands at 210, which equals 10 + 20 * 10.
            canvas.translate(
                if (it < dataList.size / 2f)
                    l + it.toFloat() * itemW
                else
                    (it - dataList.size) * itemW - r,
                0f
            )
            try {
                canvas.drawPath(
                    bubblePath,
                    axisPaint.apply {
                        color = 0xff6997ff.toInt()
                    }
                )
                canvas.drawText(
                    label.first,
                    if (it < dataList.size / 2f) {
                        // The rounded rectangle spans from 0.5 to labelWidth + 2.5 bubble radii,
                        // so its centre is 1.5 * bubbleRadius + labelWidth / 2, where the centred
                        // text goes.
                        bubbleRadius * 1.5f + label.second / 2f
                    } else {
                        canvas.width - (bubbleRadius * 1.5f + label.second / 2f)
                    },
                    textHeight * 1.1f,
                    labelPaint
                )
            } finally {
                // This undoes the translate even if drawing throws, so later draws are not
                // shifted.
                canvas.restoreToCount(save)
            }
        }
    }

    /**
     * The label only changes when the index is inside the list. The bubble path is rebuilt on
     * every call so that it matches the side of the chart, and invalidate needs the UI thread.
     */
    private fun setIndex(value: Int?) {
        selectedIndex = value
        value?.let {
            dataList.getOrNull(it)?.let {
                label = String.format(
                    "%tF 气温${it.tempMin}°C-${it.tempMax}°C",
                    it.fxDate
                ).let { it to labelPaint.measureText(it) }
            }
            // the bubble points to the left in the first half of the chart, to the right otherwise
            bubblePath.reset()
            if (it < dataList.size / 2f) {
                with(bubblePath) {
                    // The triangle tip sits at x 0, halfway down a rectangle 1.6 text heights
                    // tall, so it points out of the bubble's vertical centre.
                    moveTo(0f, textHeight * 0.8f)
                    rLineTo(bubbleRadius * 0.5f, -bubbleRadius * 0.5f)
                    rLineTo(0f, bubbleRadius)
                    close()
                    addRoundRect(bubbleRadius * 0.5f, 0f, label.second + 2f * bubbleRadius + 0.5f * bubbleRadius, textHeight * 1.6f, bubbleRadius, bubbleRadius, Path.Direction.CCW)
                }
            } else {
                with(bubblePath) {
                    // This mirrors the left-pointing shape against the view width. The canvas
                    // translate in onDraw then moves the tip back onto the selected column.
                    moveTo(width.toFloat(), textHeight * 0.8f)
                    rLineTo(-bubbleRadius * 0.5f, -bubbleRadius * 0.5f)
                    rLineTo(0f, bubbleRadius)
                    close()
                    addRoundRect(width - label.second - 2f * bubbleRadius - 0.5f * bubbleRadius, 0f, width.toFloat() - 0.5f * bubbleRadius, textHeight * 1.6f, bubbleRadius, bubbleRadius, Path.Direction.CCW)
                }
            }
        }
        invalidate()
    }

    private var touchPoint = PointF()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dataList.size > 1) {
            // With paddingStart 10 and itemW 10, a touch at x 74 gives 6.4, which rounds to 6.
            // Touches past either end are clamped to the first or last day.
            val index = ((event.x - paddingStart) / itemW).roundToInt().coerceIn(dataList.indices)
            setIndex(index)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchPoint.set(event.x, event.y)
                MotionEvent.ACTION_MOVE -> {
                    // Once a horizontal drag passes the touch slop, the parent stops intercepting,
                    // so scrolling containers do not take over the gesture.
                    if (abs(event.x - touchPoint.x) > ViewConfiguration.get(context).scaledTouchSlop) parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning true for every event keeps the view receiving the rest of the gesture, even
        // when there is no data.
        return true
    }

}
