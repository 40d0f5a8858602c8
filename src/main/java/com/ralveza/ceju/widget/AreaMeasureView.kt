/*
 * Lets the user tap points on screen to outline a polygon, then give one edge a real length to get
 * a scale and the enclosed area. Taps add vertices until a tap near the first vertex closes the
 * shape by repeating that vertex at the end of points. Once the shape is closed, taps pick an edge
 * instead. setKnownLength turns the picked edge's pixel length into meters per pixel and builds
 * one label per edge, and calculateArea uses that scale. undo and redo move vertices between
 * points and redoPoints, and the listener is told about closing and edge picks.
 */
package com.ralveza.ceju.widget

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

class AreaMeasureView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        private val pointPaint by lazy {
            Paint()
                .apply {
                    color = Color.parseColor("#FF2F5BFC")
                    isAntiAlias = true
                    style = Paint.Style.FILL
                    strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
                }
        }
        // Shared by the fill, the outline and the edge highlight, so onDraw sets its style and
        // color again before each use.
        private val pathPaint by lazy {
            Paint()
                .apply {
                    color = Color.parseColor("#FF2F5BFC")
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
                }
        }
        private val textPaint by lazy {
            Paint()
                .apply {
                    color = Color.WHITE
                    isAntiAlias = true
                    textSize = DensityUtil.spToPx(context, 10).toFloat()
                    textAlign = Paint.Align.CENTER
                }
        }
        private val fillColor: Int = Color.parseColor("#332F5BFC") // 填充色
        private val strokeColor: Int = Color.parseColor("#FF2F5BFC") // 边线色
        private val points = mutableListOf<PointF>() // 记录点
        // Vertices taken off by undo, newest on top, so redo puts them back in reverse order of
        // removal.
        private val redoPoints = Stack<PointF>()
        // One text per edge, where index i is the edge from points[i] to points[i+1]; it is filled
        // only by setKnownLength and blocks undo while not empty.
        private val labels = mutableListOf<String>()
        private var closed = false // 是否闭合
        // Meters per pixel, in Double so that exact sizes stay exact (10 m over 200 px gives
        // 0.05, and a 200 px square 100.0); while it is 0, calculateArea returns 0.
        private var scale = 0.0 // 当前视图的比例尺
        private val circleTouchSize by lazy { DensityUtil.dpToPx(context, 40) } // 起始点点击区域边长
        private val lineTouchSize by lazy { DensityUtil.dpToPx(context, 5) } // 点击区域
        private val pointRadius by lazy { DensityUtil.dpToPx(context, 5) } // 顶点半径
        private val areaPath = Path()
        private val segmentPath = Path()

        private var listener: AreaMeasureListener? = null

        fun setAreaMeasureListener(listener: AreaMeasureListener) {
            this.listener = listener
        }

        /**
         * 撤销
         */
        fun undo() {
            // Undo works only before labels exist, because the labels are matched to edges by
            // index.
            if (points.isNotEmpty() && labels.isEmpty()) {
                // The last point of a closed shape is the repeated start, so removing it reopens
                // the shape.
                if (closed) {
                    closed = false
                    selectedLineIndex = -1
                    listener?.onClosedChanged(false)
                }
                redoPoints.push(points.removeAt(points.lastIndex))
                invalidate()
            }
        }

        /**
         * 重做
         */
        fun redo() {
            if (redoPoints.isEmpty()) return
            val pop = redoPoints.pop()
            points.add(pop)
            // More than three points means at least three vertices plus the repeated start; for
            // example, a triangle closes at size 4.
            if (points.size > 3 && points.first() == points.last()) {
                closed = true
                listener?.onClosedChanged(true)
            }
            invalidate()
        }

        /**
         * 重置
         */
        fun reset() {
            points.clear()
            redoPoints.clear()
            labels.clear()
            closed = false
            selectedLineIndex = -1
            listener?.onClosedChanged(false)
            invalidate()
        }

        /**
         * 闭合: with at least three vertices, joins the last one to the first, as a tap near the
         * start does.
         */
        fun closeShape() {
            if (closed || points.size < 3) return
            redoPoints.clear()
            closed = true
            listener?.onClosedChanged(true)
            points.add(points.first())
            invalidate()
        }

        /**
         * 重新设置比例尺
         */
        fun setKnownLength(
            meters: Float,
            unit: String,
        ) {
            // An edge must have been picked in closed mode, and edge i always has a following
            // point because the start is repeated at the end.
            if (selectedLineIndex == -1) return
            val pixelDistance =
                sqrt(
                    (points[selectedLineIndex + 1].x - points[selectedLineIndex].x)
                        .let { it * it } +
                        (points[selectedLineIndex + 1].y - points[selectedLineIndex].y)
                            .let { it * it },
                )
            // For example, an edge 200 px long entered as 10 gives a scale of 0.05 per pixel.
            scale = meters.toDouble() / pixelDistance
            updateLabels(meters, unit)
            invalidate()
        }

        /**
         * 计算面积
         */
        fun calculateArea(): Double {
            var area = 0.0
            if (closed && scale != 0.0) {
                val size = points.size
                for (i in 0 until size) {
                    // This is the shoelace sum; the wrap-around term from the repeated start to
                    // the first point adds 0.
                    area +=
                        points[i].x * points[(i + 1).mod(size)].y - points[(i + 1).mod(size)].x *
                        points[i].y
                }
                // For a square (0,0),(10,0),(10,10),(0,10),(0,0) the sum is 200, half of that is
                // 100 px², and with a scale of 0.05 the area is 0.25.
                area = abs(area * 0.5) * scale * scale
            }
            return area
        }

        /**
         * 假如点击中射线上了，则设置标记位置
         */
        private var selectedLineIndex = -1

        /**
         * 是否点击到了起始点
         */
        private fun isNearStart(event: MotionEvent): Boolean {
            // The touch must fall inside a square of side circleTouchSize centered on the first
            // vertex, and only when at least three vertices exist.
            return points.firstOrNull()?.let {
                points.size >= 3 &&
                    event.x > it.x - circleTouchSize / 2 && event.x < it.x + circleTouchSize / 2 &&
                    event.y > it.y - circleTouchSize / 2 && event.y < it.y + circleTouchSize / 2
            } ?: false
        }

        /**
         * 查找点击到的边线
         */
        private fun findTouchedSegment(event: MotionEvent): Int {
            // Stops at the last point because no edge starts there, and returns the first edge
            // that matches.
            points.forEachIndexed { index, point ->
                if (index + 1 == points.size) return -1
                // The touch must lie within the edge's x span and y span, each widened by
                // lineTouchSize, before the distance test runs.
                if (!(event.x in point.x - lineTouchSize..points[index + 1].x + lineTouchSize ||
                            points[index + 1].x - lineTouchSize <= event.x && event.x <= point.x + lineTouchSize)
                ) return@forEachIndexed
                if (!(event.y in point.y - lineTouchSize..points[index + 1].y + lineTouchSize ||
                            points[index + 1].y - lineTouchSize <= event.y && event.y <= point.y + lineTouchSize)
                ) return@forEachIndexed
                val segmentLength =
                    sqrt(
                        (points[index + 1].x - point.x)
                            .let { it * it } +
                            (points[index + 1].y - point.y)
                                .let { it * it },
                    )
                val distance1 = sqrt(
                    (event.x - point.x)
                        .let { it * it } +
                        (event.y - point.y)
                            .let { it * it },
                )
                val distance2 = sqrt((event.x - points[index + 1].x)
                    .let { it * it } +
                        (event.y - points[index + 1].y)
                            .let { it * it },
                )
                // Heron's formula gives the triangle area, and twice that divided by the edge
                // length is the perpendicular distance; for the edge (0,0)-(6,8) and a touch at
                // (4,3), the sides are 10, 5 and about 5.39, which gives a distance of about 1.4
                // px.
                val semiPerimeters = (segmentLength + distance1 + distance2) / 2
                val area = 2 * sqrt(semiPerimeters * (semiPerimeters - segmentLength) *
                        (semiPerimeters - distance1) * (semiPerimeters - distance2)
                ) / segmentLength
                if (area < lineTouchSize) {
                    return index
                }
            }
            return -1
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The path is rebuilt from points on every draw, so changes to points need only
            // invalidate.
            areaPath.reset()
            points.forEachIndexed { index, point ->
                if (index == 0) {
                    areaPath.moveTo(point.x, point.y)
                } else {
                    areaPath.lineTo(point.x, point.y)
                    if (labels.isNotEmpty()) {
                        segmentPath.reset()
                        segmentPath.moveTo(points[index - 1].x, points[index - 1].y)
                        segmentPath.lineTo(point.x, point.y)
                        // Each label follows the edge's direction, offset by twice the text size
                        // from the line.
                        canvas.drawTextOnPath(labels[index - 1], segmentPath, 0f, textPaint.textSize * 2, textPaint)
                    }
                }
                canvas.drawCircle(point.x, point.y, pointRadius.toFloat(), pointPaint)
            }
            if (closed) {
                // The fill is drawn before the outline so that the outline stays on top of it.
                pathPaint.style = Paint.Style.FILL
                pathPaint.color = fillColor
                canvas.drawPath(areaPath, pathPaint)
            }
            pathPaint.style = Paint.Style.STROKE
            pathPaint.color = strokeColor
            canvas.drawPath(areaPath, pathPaint)
            // The picked edge is drawn in red over the outline, using the stroke style set just
            // above.
            if (closed && selectedLineIndex != -1) {
                pathPaint.color = Color.RED
                canvas.drawLine(
                    points[selectedLineIndex].x,
                    points[selectedLineIndex].y,
                    points[selectedLineIndex + 1].x,
                    points[selectedLineIndex + 1].y,
                    pathPaint,
                )
            }
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            // Only ACTION_DOWN acts, and returning true keeps the rest of the gesture coming to
            // this view.
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                if (closed) {
                    // A tap that hits no edge sets the index to -1, which clears the selection and
                    // the highlight.
                    selectedLineIndex = findTouchedSegment(event)
                    if (selectedLineIndex != -1) {
                        listener?.onLineTouched(selectedLineIndex)
                    }
                } else {
                    redoPoints.clear()
                    if (isNearStart(event)) {
                        closed = true
                        listener?.onClosedChanged(true)
                        // Adding the first point again makes the first and last points equal,
                        // which is the closed form that redo and calculateArea expect.
                        points.add(points.first())
                    } else {
                        points.add(PointF(event.x, event.y))
                    }
                }
                invalidate()
            }
            return true
        }

        private fun updateLabels(
            knownMeters: Float,
            unit: String,
        ) {
            labels.clear()
            // A shape with n points has n-1 edges; the picked edge gets the typed value exactly,
            // and every other edge gets its pixel length times scale.
            repeat(points.size - 1) {
                val meters =
                    if (it == selectedLineIndex) {
                        knownMeters
                    } else {
                        sqrt(
                            (points[it + 1].x - points[it].x)
                                .let { it * it } +
                                (points[it + 1].y - points[it].y)
                                    .let { it * it },
                        ) * scale
                    }
                // The text is the length followed by the unit, for example 10.0 and "m" give
                // "10.0m".
                labels.add("$meters$unit")
            }
        }

        // Implemented by the host to hear when an edge is picked in closed mode and when the shape
        // closes or reopens.
        interface AreaMeasureListener {
            fun onLineTouched(lineIndex: Int)

            fun onClosedChanged(closed: Boolean)
        }
    }
