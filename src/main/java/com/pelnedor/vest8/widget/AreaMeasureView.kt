/*
 * Lets the user tap out a polygon and close it by tapping near its first point. Once it is closed,
 * tapping a side selects it, and calibrateScale derives a real-world scale from that side's known
 * length. Side labels and the enclosed area are computed from that scale. Points live in points
 * and undone ones on redoPoints; closing appends the first PointF again, so a closed list ends
 * with its start. Open, close and selection changes go to AreaMeasureListener, and invalidate
 * makes onDraw repaint the outline, fill, labels and red selection.
 */
package com.pelnedor.vest8.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtil
import java.util.Stack
import kotlin.math.abs
import kotlin.math.sqrt

class AreaMeasureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var closed = false
    /**
     * Real units per pixel; it stays 0.0 until calibrateScale runs, and calculateArea returns 0
     * meanwhile.
     */
    private var scale = 0.0
    private var measureListener: AreaMeasureListener? = null
    private val pointPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#0685FF")
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
        }
    }
    private val pathPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#0685FF")
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
        }
    }
    private val textPaint by lazy {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            textSize = DensityUtil.spToPx(context, 10)
            textAlign = Paint.Align.CENTER
        }
    }
    private val fillColor = Color.parseColor("#1928C8FF")
    private val strokeColor = Color.parseColor("#0685FF")
    private val points = mutableListOf<PointF>()
    /**
     * Points removed by undo, restored last-in first-out by redo; any tap that adds a point clears
     * it.
     */
    private val redoPoints = Stack<PointF>()
    /**
     * One label per segment after calibration; while it is non-empty, undo does nothing.
     */
    private val labels = mutableListOf<String>()
    private val circleTouchRectSize by lazy { DensityUtil.dpToPx(context, 40) }
    private val lineTouchRectSize by lazy { DensityUtil.dpToPx(context, 5) }
    private val pointRadius by lazy { DensityUtil.dpToPx(context, 5) }
    private val path = Path()
    private val segmentPath = Path()
    /**
     * Index of the selected segment from points[i] to points[i + 1], or -1; only set while closed.
     */
    private var selectedIndex = -1

    // Shoelace formula over the closed polygon, scaled to real units
    fun calculateArea(): Double {
        // The closing point duplicates the first, so the wrap-around term adds zero. Example: a
        // 100 px square sums to 20000, halved to 10000 px², and with scale 0.1 the result is 100
        // square units.
        if (!closed || scale == 0.0) return 0.0
        val n = points.size
        var area = 0.0
        for (i in 0 until n) {
            val x1 = points[i].x
            val y1 = points[i].y
            val x2 = points[(i + 1) % n].x
            val y2 = points[(i + 1) % n].y
            area += x1 * y2 - x2 * y1
        }
        area = abs(area) * 0.5
        return area * scale * scale
    }

    fun updateLabels(value: Float, unit: String) {
        labels.clear()
        // There are points.size - 1 segments; the selected one shows the value passed in, each
        // other one its pixel length times scale.
        for (i in 0 until points.size - 1) {
            if (i == selectedIndex) {
                labels.add("$value$unit")
                continue
            }
            val xDif = points[i + 1].x - points[i].x
            val yDif = points[i + 1].y - points[i].y
            val dis = sqrt(xDif * xDif + yDif * yDif)
            labels.add("${dis * scale}$unit")
        }
    }

    fun reset() {
        points.clear()
        selectedIndex = -1
        redoPoints.clear()
        labels.clear()
        closed = false
        measureListener?.onClosedChanged(false)
        invalidate()
    }

    fun redo() {
        if (redoPoints.isEmpty()) return
        points.add(redoPoints.pop())
        // A closed list holds at least three distinct points plus the repeated start, so more than
        // three points with matching ends means redo has restored the closing point.
        if (points.size > 3 && points.first() == points.last()) {
            closed = true
            measureListener?.onClosedChanged(true)
        }
        invalidate()
    }

    fun calibrateScale(pixelLength: Float, unit: String) {
        // Runs only with a side selected, which onTouchEvent allows only after closing.
        if (selectedIndex != -1) {
            val xDif = points[selectedIndex + 1].x - points[selectedIndex].x
            val yDif = points[selectedIndex + 1].y - points[selectedIndex].y
            val dis = sqrt(xDif * xDif + yDif * yDif)
            // A 200 px side given 5 yields scale 0.025, so a 400 px side is then labeled 10.0.
            scale = pixelLength.toDouble() / dis
            updateLabels(pixelLength, unit)
            invalidate()
        }
    }

    fun undo() {
        // Refusing undo while labels exist keeps points from shrinking under them.
        if (points.isEmpty() || labels.isNotEmpty()) return
        // Undoing a closed polygon removes the repeated start point, reopens it and drops the
        // selection.
        if (closed) {
            closed = false
            selectedIndex = -1
            measureListener?.onClosedChanged(false)
        }
        redoPoints.push(points.removeLast())
        invalidate()
    }

    fun isNearStart(event: MotionEvent): Boolean {
        val startPos = points.firstOrNull() ?: return false
        // Closing needs at least three points; the hit area is a square of side
        // circleTouchRectSize centered on the first point.
        if (points.size < 3) return false
        return event.x > startPos.x - circleTouchRectSize / 2 &&
                event.x < startPos.x + circleTouchRectSize / 2 &&
                event.y > startPos.y - circleTouchRectSize / 2 &&
                event.y < startPos.y + circleTouchRectSize / 2
    }

    // Finds the segment whose distance to the touch point (via Heron's formula) is small enough
    fun findSegmentAt(event: MotionEvent): Int {
        for (i in 0 until points.size - 1) {
            val start = points[i]
            val end = points[i + 1]
            val x0 = event.x
            val y0 = event.y
            // The bounding-box test, widened by lineTouchRectSize, runs first, so touches further
            // beyond either endpoint are skipped.
            val inX = x0 in start.x - lineTouchRectSize..end.x + lineTouchRectSize ||
                    x0 in end.x - lineTouchRectSize..start.x + lineTouchRectSize
            val inY = y0 in start.y - lineTouchRectSize..end.y + lineTouchRectSize ||
                    y0 in end.y - lineTouchRectSize..start.y + lineTouchRectSize
            if (!inX || !inY) continue
            // a is the segment length and b, c the distances from the touch to its ends; Heron's
            // formula gives the triangle's area, and twice that over a is the perpendicular
            // distance. Example: segment (0,0)-(100,0) with touch (50,3) gives h = 3.
            val a = sqrt((end.x - start.x) * (end.x - start.x) + (end.y - start.y) * (end.y - start.y))
            val b = sqrt((x0 - start.x) * (x0 - start.x) + (y0 - start.y) * (y0 - start.y))
            val c = sqrt((x0 - end.x) * (x0 - end.x) + (y0 - end.y) * (y0 - end.y))
            val p = (a + b + c) / 2
            val h = 2 * sqrt((p - a) * p * (p - b) * (p - c)) / a
            // The first matching segment in list order wins.
            if (h < lineTouchRectSize) {
                return i
            }
        }
        return -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        for (i in points.indices) {
            val point = points[i]
            if (i == 0) {
                path.moveTo(point.x, point.y)
            } else {
                path.lineTo(point.x, point.y)
                // Labels exist only after calibration; each is drawn along its segment, offset by
                // twice the text size.
                if (labels.isNotEmpty()) {
                    segmentPath.reset()
                    segmentPath.moveTo(points[i - 1].x, points[i - 1].y)
                    segmentPath.lineTo(point.x, point.y)
                    canvas.drawTextOnPath(
                        labels[i - 1],
                        segmentPath,
                        0f,
                        textPaint.textSize * 2,
                        textPaint
                    )
                }
            }
            canvas.drawCircle(point.x, point.y, pointRadius.toFloat(), pointPaint)
        }
        // Fill is drawn before the stroke so the outline stays on top; style and color are reset
        // afterwards because the fill and red highlight change the shared pathPaint.
        if (closed) {
            pathPaint.style = Paint.Style.FILL
            pathPaint.color = fillColor
            canvas.drawPath(path, pathPaint)
        }
        pathPaint.style = Paint.Style.STROKE
        pathPaint.color = strokeColor
        canvas.drawPath(path, pathPaint)
        if (closed && selectedIndex != -1) {
            pathPaint.color = Color.RED
            canvas.drawLine(
                points[selectedIndex].x,
                points[selectedIndex].y,
                points[selectedIndex + 1].x,
                points[selectedIndex + 1].y,
                pathPaint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (closed) {
                // A tap away from every side sets -1, clearing the selection without calling
                // onLineSelected.
                selectedIndex = findSegmentAt(event)
                if (selectedIndex != -1) {
                    measureListener?.onLineSelected(selectedIndex)
                }
            } else if (isNearStart(event)) {
                closed = true
                measureListener?.onClosedChanged(true)
                // The same PointF as the start is appended, which redo's first-last check matches.
                points.add(points.first())
                redoPoints.clear()
            } else {
                points.add(PointF(event.x, event.y))
                redoPoints.clear()
            }
            invalidate()
        }
        // Returning true for every event keeps the gesture's later events coming to this view.
        return true
    }

    fun setAreaMeasureListener(listener: AreaMeasureListener) {
        measureListener = listener
    }


    /**
     * Reports opening or closing of the polygon and taps on a side, passing the side's index into
     * points.
     */
    interface AreaMeasureListener {
        fun onClosedChanged(closed: Boolean)
        fun onLineSelected(lineIndex: Int)
    }
}
