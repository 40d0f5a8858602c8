/*
 * Draws two line series over a horizontally scrolling RecyclerView, one from each point's x and
 * one from its y, so each point sits at the center of one item column and moves with the scroll.
 * onDrawOver joins neighbouring points with segments and marks every point with a glowing dot, a
 * white ring and a °C label. The companion extensions map indices and values to canvas
 * coordinates. Both series share one paint whose width, color and shadow are changed and restored
 * as each part is drawn.
 */
package com.jalvilin.ixdaysontime.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtil

class LineChartDecoration(private val parent: RecyclerView) :
    RecyclerView.ItemDecoration() {
    private val lineWidth = DensityUtil.dpToPx(parent.context, 1)
    private val pointWidth = DensityUtil.dpToPx(parent.context, 6)
    private val shadowRadius = DensityUtil.dpToPx(parent.context, 4)
    private val chartHeight = DensityUtil.dpToPx(parent.context, 150)
    private val bottomOffset = DensityUtil.dpToPx(parent.context, 100)
    /**
     * The textPaint initializer sets this to twice the text height, so it must be declared before
     * textPaint or its own initializer would run later and reset it to 0.
     */
    private var labelOffset = 0f
    private val textPaint = Paint().also {
        it.textSize = DensityUtil.spToPx(parent.context, 16)
        it.fontMetrics.also { metrics ->
            labelOffset = (metrics.descent - metrics.ascent) * 2
        }
        it.color = 0xff4a4a4a.toInt()
        it.isAntiAlias = true
        it.textAlign = Paint.Align.CENTER
    }
    private val linePaint = Paint().also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = lineWidth
        it.color = 0xffffca40.toInt()
        it.strokeCap = Paint.Cap.ROUND
        it.isAntiAlias = true
    }

    /**
     * Setting a new list redraws the decorations without any adapter change.
     */
    var points: List<android.graphics.Point> = emptyList()
        set(value) {
            field = value
            parent.invalidateItemDecorations()
        }

    /**
     * Seeds the chart with 15 random points, x in 0..10 and y in 20..30, and prints them.
     */
    init {
        points = (1..15).map {
            Point((0..10).random(), (20..30).random())
        }.also(::println)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        if (points.isEmpty())
            return

        // Only a LinearLayoutManager gives the horizontal scroll range and offset that place the
        // points; with any other manager nothing is drawn.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val scrollRange = layoutManager.computeHorizontalScrollRange(state)

        val height = parent.height

        val scrollOffset = layoutManager.computeHorizontalScrollOffset(state)
        // Integer division spreads the scroll range over the points, for example 1500 px over 15
        // points gives 100 px per column.
        val itemWidth = scrollRange / points.size

        // Taken over both coordinates, so both series share one vertical scale.
        val minValue = points.minOf { minOf(it.x, it.y) }
        val maxValue = points.maxOf { maxOf(it.x, it.y) }

        val xvalues = points.map { it.x }
        val yvalues = points.map { it.y }

        for ((i,values) in listOf(xvalues,yvalues).withIndex()) {
            val color = if (i == 1) 0xFFFFCA40.toInt() else 0xFF6997FF.toInt()

            // Each pair of neighbours draws its segment and then its start point's marker; the
            // last point starts no pair, so its marker is drawn after the loop.
            values.withIndex().windowed(2).forEach { (start, end) ->
                val sx = start.x(itemWidth, scrollOffset, parent)
                val sy = start.value.y(maxValue, minValue, height, this)
                val ex = end.x(itemWidth, scrollOffset, parent)
                val ey = end.value.y(maxValue, minValue, height, this)

                // drawPointLabel changes this shared paint, so width and color are set again for
                // each segment.
                linePaint.strokeWidth = lineWidth
                linePaint.color = color
                canvas.drawLine(sx, sy, ex, ey, linePaint)
                start.drawPointLabel(canvas,this@LineChartDecoration, i, itemWidth, scrollOffset, parent, maxValue, minValue, height, color)
            }
            values.withIndex().last()
                .drawPointLabel(canvas,this@LineChartDecoration,i, itemWidth, scrollOffset, parent, maxValue, minValue, height, color)
        }

    }

    companion object {
        /**
         * With itemWidth 100, index 2, scrollOffset 50 and paddingStart 0, this gives 200 + 50 -
         * 50 = 200.
         */
        private fun IndexedValue<Int>.x(itemWidth: Int, scrollOffset: Int, parent: RecyclerView) =
            index * itemWidth + itemWidth * 0.5f - scrollOffset + parent.paddingStart

        private fun IndexedValue<Int>.drawPointLabel(
            c: Canvas,
            decoration: LineChartDecoration,
            i: Int,
            itemWidth: Int,
            scrollOffset: Int,
            parent: RecyclerView,
            maxValue: Int,
            minValue: Int,
            height: Int,
            color: Int
        ) {
            val x = x(itemWidth, scrollOffset, parent)
            val y = value.y(maxValue, minValue, height, decoration)
            // The glow uses the paint's current color, which is the series color set at the
            // segment or restored after the previous marker.
            decoration.linePaint.apply {
                strokeWidth = decoration.pointWidth
                setShadowLayer(decoration.shadowRadius, 0f, 0f, this.color)
            }
            c.drawPoint(x, y, decoration.linePaint)
            decoration.linePaint.clearShadowLayer()
            c.drawCircle(
                x(itemWidth, scrollOffset, parent),
                value.y(maxValue, minValue, height, decoration),
                decoration.pointWidth / 2f,
                decoration.linePaint.apply {
                    strokeWidth = decoration.lineWidth
                    this.color = Color.WHITE
                })
            // Restores the series color so the next marker's glow does not come out white.
            decoration.linePaint.color = color
            // Subtracting the midpoint of top and bottom centers the text on the point; the y
            // series (i == 1) then moves its label half a labelOffset up and the x series half
            // down.
            val metricsOffset = (decoration.textPaint.fontMetrics.top +
                    decoration.textPaint.fontMetrics.bottom) / 2
            c.drawText(
                "$value°C",
                x(itemWidth, scrollOffset, parent),
                value.y(maxValue, minValue, height, decoration) - metricsOffset +
                        decoration.labelOffset * if (i == 1) -0.5f else 0.5f,
                decoration.textPaint
            )
        }

        /**
         * Maps maxValue to chartHeight + labelOffset and minValue to height - bottomOffset -
         * labelOffset. With height 1000, chartHeight 150, bottomOffset 100, labelOffset 40 and a
         * range of 0 to 30, the value 15 lands at 0.5 × 670 + 190 = 525.
         */
        private fun Int.y(
            maxValue: Int,
            minValue: Int,
            height: Int,
            decoration: LineChartDecoration
        ) =
            ((maxValue - this.toFloat()) / (maxValue - minValue) *
                    (height - decoration.chartHeight - decoration.bottomOffset - 2 * decoration.labelOffset) +
                    decoration.labelOffset) + decoration.chartHeight
    }
}
