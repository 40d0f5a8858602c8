/*
 * Draws a millimetre scale along the top and left edges starting 16dp in, plus a vertical and a
 * horizontal indicator line the user drags by touch. onTouchEvent turns finger movement into pixel
 * offsets (offsetX, offsetY) and whole-millimetre counts (mmX, mmY), then calls invalidate. onDraw
 * reads that shared state, painting the left scale, the top scale and finally the indicators on
 * top. Tick spacing comes from the screen's physical xdpi rather than dp, so each tick aims at one
 * real millimetre on both axes.
 */
package com.pelnedor.vest8.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtil
import logging.Logger

/**
 * Millimetre ruler along the top and left edges, with one draggable
 * vertical and one draggable horizontal indicator line showing their offset in cm.
 */
class RulerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val scalePaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FF979797")
        paint.isAntiAlias = true
        paint.strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
        paint
    }

    /**
     * A lambda rather than a cached Paint, so each call builds a new gradient around the current
     * offsetX. drawIndicators calls it every frame, which is why onDraw suppresses DrawAllocation.
     * The gradient spans the box of the half-disc handle at the bottom edge.
     */
    private val gradientPaintX: () -> Paint = {

        val left = (dp16Px + offsetX).toFloat()
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
            shader = LinearGradient(left - dp25Px, measuredHeight - dp25Px.toFloat(),
                left + dp25Px, measuredHeight + dp25Px.toFloat(), Color.parseColor("#FF3CA1FF"), Color.parseColor("#FF96CAFF"), Shader.TileMode.CLAMP)

        }
    }

    /**
     * Same as gradientPaintX, but centred on the handle at the right edge and following offsetY.
     */
    private val gradientPaintY: () -> Paint = {
        val top = (dp16Px + offsetY).toFloat()
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
            shader = LinearGradient(measuredWidth - dp25Px.toFloat(), top - dp25Px,
                measuredWidth + dp25Px.toFloat(), top + dp25Px, Color.parseColor("#FF3CA1FF"), Color.parseColor("#FF96CAFF"), Shader.TileMode.CLAMP)

        }
    }

    private val rulerLinePaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FF0787FF")
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
        paint
    }

    private val textPaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        // The colour is changed during drawing: black for the scales, white for indicator labels.
        // Each draw method sets it before use.
        paint.textSize = DensityUtil.spToPx(context, 10).toFloat()
        paint.textAlign = Paint.Align.CENTER
        paint
    }

    // Offset from the baseline that vertically centres text on a given y
    private val fontDistance: Float by lazy {
        val fontMetrics = textPaint.fontMetrics
        (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
    }

    // 25.4 mm per inch
    private val pxPerMm: Float by lazy {
        // Uses the screen's physical horizontal dpi, so with 440 dpi one millimetre is 440 / 25.4 ≈
        // 17.3 px.
        Resources.getSystem().displayMetrics.xdpi / 25.4f
    }

    private val dp50Px by lazy {
        DensityUtil.dpToPx(context, 50)
    }

    /**
     * Used as the ruler band depth and the long tick length, as the radius of both indicator
     * handles, and as the half-width of the touch zones.
     */
    private val dp25Px by lazy {
        DensityUtil.dpToPx(context, 25)
    }

    private val dp22Px by lazy {
        DensityUtil.dpToPx(context, 22)
    }

    private val dp17Px by lazy {
        DensityUtil.dpToPx(context, 17)
    }

    /**
     * Origin of both scales; offsetX and offsetY are measured from here.
     */
    private val dp16Px by lazy {
        DensityUtil.dpToPx(context, 16)
    }

    /**
     * Pixel distance of each indicator from the 16dp origin, kept in range by onTouchEvent.
     */
    private var offsetX = 0
    private var offsetY = 0
    private var mmX = 0
    private var mmY = 0
    /**
     * Both flags are set on ACTION_DOWN and stay set until the next down. A touch inside both
     * bands moves both lines.
     */
    private var isDraggingX = false
    private var isDraggingY = false
    private var lastTouch = PointF()

    /**
     * Tests x only, within a band 50dp wide centred on the vertical line, so the line can be
     * grabbed anywhere along its height. The bounds are strict.
     */
    private fun isOnXLine(event: MotionEvent): Boolean {
        return event.x > (offsetX + dp16Px) - dp25Px && event.x < (offsetX + dp16Px) + dp25Px
    }

    private fun isOnYLine(event: MotionEvent): Boolean {
        return event.y > (offsetY + dp16Px) - dp25Px && event.y < (offsetY + dp16Px) + dp25Px
    }

    private fun drawXScale(canvas: Canvas) {
        textPaint.color = Color.BLACK
        var i = 0
        var l = dp16Px.toFloat()
        // i counts millimetres and l is its pixel position. Every 10th tick is 25dp long with a cm
        // label, every 5th is 22dp, and the rest are 17dp. For example, i = 20 gets the label "2".
        while (l.toFloat() < measuredWidth) {
            // ticks 1..4 are left out to make room for the "0" label
            if (i in 1..4) {
                i++
                l += pxPerMm
                continue
            }
            if (i % 10 == 0) {
                canvas.drawLine(l.toFloat(), 0f, l.toFloat(), dp25Px.toFloat(), scalePaint)
                if (i == 0) {
                    // The "0" is shifted right by half the text size, so it sits beside the origin
                    // tick rather than centred on it.
                    canvas.drawText("0", l + textPaint.textSize / 2, dp25Px + textPaint.textSize / 2, textPaint)
                } else {
                    canvas.drawText("${i / 10}", l.toFloat(), dp25Px + textPaint.textSize / 2 + fontDistance, textPaint)
                }
            } else if (i % 5 == 0) {
                canvas.drawLine(l.toFloat(), 0f, l.toFloat(), dp22Px.toFloat(), scalePaint)
            } else {
                canvas.drawLine(l.toFloat(), 0f, l.toFloat(), dp17Px.toFloat(), scalePaint)
            }
            i++
            l += pxPerMm
        }
    }

    private fun drawIndicators(canvas: Canvas) {
        // draw vertical line
        val startX: Float = (dp16Px + offsetX).toFloat()
        canvas.drawLine(startX, 0f, startX, measuredHeight.toFloat(), rulerLinePaint)
        // Angles run clockwise from 3 o'clock, so starting at -180 and sweeping 180 draws the
        // upper half of a disc centred on the bottom edge. Only that half lies inside the view.
        canvas.drawArc(startX - dp25Px, measuredHeight - dp25Px.toFloat(),
            startX + dp25Px, measuredHeight + dp25Px.toFloat(), -180f, 180f, true, gradientPaintX.invoke())
        textPaint.color = Color.WHITE
        // mmX holds millimetres, so 37 is shown as "3.7cm". The text is centred half a radius up,
        // inside the handle.
        canvas.drawText("${mmX / 10f}cm", startX, measuredHeight - dp25Px / 2f + fontDistance, textPaint)
        // draw horizontal line
        val startY: Float = (dp16Px + offsetY).toFloat()
        canvas.drawLine(0f, startY, measuredWidth.toFloat(), startY, rulerLinePaint)
        // -270 is the 6 o'clock position. Sweeping 180 through 9 o'clock gives the left half-disc,
        // which is the part visible inside the right edge.
        canvas.drawArc(measuredWidth.toFloat() - dp25Px, startY - dp25Px,
            measuredWidth.toFloat() + dp25Px, startY + dp25Px, -270f, 180f, true, gradientPaintY.invoke())
        canvas.save()
        // Rotating -90 about the handle centre makes the label run along the vertical edge. In the
        // rotated frame, "up by half a radius" lands half a radius left of the edge, inside the
        // handle. save and restore keep the rotation from affecting anything drawn later.
        canvas.rotate(-90f, measuredWidth.toFloat(), startY)
        canvas.drawText("${mmY / 10f}cm", measuredWidth.toFloat(), startY - dp25Px / 2f + fontDistance, textPaint)
        canvas.restore()
    }

    private fun drawYScale(canvas: Canvas) {
        textPaint.color = Color.BLACK
        var i = 0
        var l = dp16Px.toFloat()
        while (l.toFloat() < measuredHeight) {
            // ticks 1..4 are left out, matching the horizontal scale
            if (i in 1..4) {
                i++
                l += pxPerMm
                continue
            }
            if (i % 10 == 0) {
                canvas.drawLine(0f, l.toFloat(), dp25Px.toFloat(), l.toFloat(), scalePaint)
                // The left scale shows no "0" label; only the top scale labels the shared origin.
                if (i != 0) {
                    canvas.drawText("${i / 10}", dp25Px + textPaint.textSize / 2, l + fontDistance, textPaint)
                }
            } else if (i % 5 == 0) {
                canvas.drawLine(0f, l.toFloat(), dp22Px.toFloat(), l.toFloat(), scalePaint)
            } else {
                canvas.drawLine(0f, l.toFloat(), dp17Px.toFloat(), l.toFloat(), scalePaint)
            }
            i++
            l += pxPerMm
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both scales are drawn before the indicators, so the lines and handles paint over the
        // ticks.
        drawYScale(canvas)
        drawXScale(canvas)
        drawIndicators(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        Logger.log("onTouchEvent, eventX: ${event?.x}, eventY: ${event?.y}")

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each line is tested on its own, so a touch near the crossing grabs both lines.
                isDraggingX = isOnXLine(event!!)
                isDraggingY = isOnYLine(event!!)
                lastTouch.x = event.x
                lastTouch.y = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // moves below one pixel are accumulated until they reach a whole pixel
                if ((event!!.x - lastTouch.x).toInt() == 0 && (event.y - lastTouch.y).toInt() == 0) {
                    return true
                }
                if (isDraggingX) {
                    offsetX += (event.x - lastTouch.x).toInt()
                    // Offset counts from the scale origin at 16dp and stays within
                    // 0..measuredWidth - 16dp.
                    offsetX = offsetX.coerceIn(0, (measuredWidth - dp16Px).toInt().coerceAtLeast(0))
                    // Whole millimetres; the label divides by 10, so offset 173 px at 17.3 px/mm
                    // gives 10 and shows "1.0cm".
                    mmX = (offsetX / pxPerMm).toInt()
                    invalidate()
                }
                if (isDraggingY) {
                    offsetY += (event.y - lastTouch.y).toInt()
                    // coerceIn throws when min > max, so the upper bound is held at 0 or more for
                    // views shorter than 16dp.
                    offsetY = offsetY.coerceIn(0, (measuredHeight - dp16Px).toInt().coerceAtLeast(0))
                    mmY = (offsetY / pxPerMm).toInt()
                    invalidate()
                }
                // lastTouch advances only by the whole pixels applied, keeping the fraction.
                // Moving from 100.0 to 102.6 adds 2 and leaves lastTouch at 102.0. A next event at
                // 103.1 then adds 1.
                lastTouch.x += (event.x - lastTouch.x).toInt()
                lastTouch.y += (event.y - lastTouch.y).toInt()
            }
        }
        // Returning true on ACTION_DOWN is what lets the view receive the following MOVE events.
        // Every event is consumed.
        return true
    }
}
