/*
 * Draws a prize wheel as pie slices with one label each, and spins the whole view so that a chosen
 * slice stops at the top. setData stores the prizes and asks for a redraw. onMeasure fixes the
 * radii and the square size. onDraw recomputes the bounds and centre before drawing slices
 * clockwise from startAngle. spinTo, spinRandom and postSpinTo queue spinToPrize on the UI thread;
 * startSpin then animates the view's rotation and passes the index to the RotateListener only if
 * the animation was not cancelled. The shared rotating flag makes startSpin return early while a
 * spin is running.
 */
package com.pelnedor.vest8.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.pelnedor.vest8.R
import com.pelnedor.vest8.data.bean.ToolTurntableData
import com.pelnedor.vest8.util.dpToPxFloat

import java.util.Random

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

import logging.Logger

class ToolsTurntableView : View {
    private lateinit var data: ToolTurntableData
    private lateinit var arcPaint: Paint
    private lateinit var textPaint: TextPaint

    private val center: PointF = PointF()

    private var wheelBounds: RectF = RectF()
    private var ringBounds: RectF = RectF()

    private var paddingLeft: Int = 0

    /**
     * Offset in degrees of the first slice. Nothing in this class changes it, so turning the wheel
     * is done by rotating the view itself.
     */
    private var startAngle: Float = 0F
    private var rotating = false

    /**
     * Full turns per second of animation: with 2 and a 3-second duration, the wheel turns 6 whole
     * circles before its final offset.
     */
    private var spinCount: Int = 2
    private var topTextSize: Float = 0F
    private var topTextColor: Int = 0
    private var topTextPadding: Int = 0
    /**
     * Radii in pixels from the XML attributes; 0 means unset, and onMeasure then replaces it with
     * half the smaller measured side.
     */
    private var outRadius: Int = 0
    private var innerRadius: Int = 0

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs == null || context == null) {
            initPaints()
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LuckyWheelView)
        // Attribute defaults are given in dp and converted to whole pixels.
        topTextSize = ta.getDimensionPixelSize(R.styleable.LuckyWheelView_luckywheel_TopTextSize, DEFAULT_TOP_TEXT_SIZE.dpToPxFloat.toInt()).toFloat()
        topTextColor = ta.getColor(R.styleable.LuckyWheelView_luckywheel_TopTextColor, DEFAULT_TOP_TEXT_COLOR)
        topTextPadding = ta.getDimensionPixelSize(R.styleable.LuckyWheelView_luckywheel_TopTextPadding, DEFAULT_TOP_TEXT_PADDING.dpToPxFloat.toInt())
        outRadius = ta.getDimensionPixelSize(R.styleable.LuckyWheelView_luckywheel_OutRadius, 0)
        innerRadius = ta.getDimensionPixelSize(R.styleable.LuckyWheelView_luckywheel_InnerRadius, 0)
        ta.recycle()

        // Must run after the attributes are read, so the text paint picks up their size and
        // colour.
        initPaints()
    }

    private fun drawCenterText(canvas: Canvas, tmpAngle: Float, sweepAngle: Float, str: String) {
        // Labels sit on the slice's bisector: tmpAngle 0 and sweep 90 give 45 degrees, anchored
        // innerRadius away from the centre, and the extra 180 degrees makes the text run back
        // toward the centre.
        val startAngle = tmpAngle + sweepAngle / 2
        val startAngleRadians = (startAngle * PI / 180).toFloat()
        val sin = sin(startAngleRadians.toDouble())
        val cos = cos(startAngleRadians.toDouble())
        val startX = (center.x + innerRadius * cos).toFloat()
        val startY = (center.y + innerRadius * sin).toFloat()
        drawRotatedText(canvas, str, startX, startY, textPaint, startAngle + 180)
    }



    fun cancelAnimation() {
        // Cancelling fires onAnimationCancel and then onAnimationEnd, so rotating is cleared but
        // onRotateEnd is skipped.
        animate().cancel()
    }


    private fun updateRingBounds() {
        // Insets the wheel bounds by the ring width; with the default equal radii the width is 0
        // and the slices fill wheelBounds.
        var ringWidth = outRadius - innerRadius
        ringBounds.set(wheelBounds.left + ringWidth, wheelBounds.top + ringWidth, wheelBounds.right - ringWidth, wheelBounds.bottom - ringWidth)
    }

    private fun updateCenter() {
        center.x = width / 2.0f
        // The vertical centre is outRadius, which is the middle because onMeasure makes the height
        // 2 * outRadius.
        center.y = outRadius * 1.0f
    }

    private fun updateWheelBounds() {
        // How far the wheel is wider than the view, e.g. width 600 and outRadius 400 give 100, so
        // the bounds reach 100 px past each side; with the default radius it is 0.
        val pk = if (outRadius - width / 2 > 0) outRadius - width / 2 else 0
        wheelBounds.set((paddingLeft - pk).toFloat(), paddingLeft.toFloat(), (paddingLeft + width + pk).toFloat(), (paddingLeft + outRadius * 2).toFloat())
    }

    private fun drawWheel(canvas: Canvas) {
        // Nothing to draw before setData, or with no options.
        if (!::data.isInitialized || data.prizeList.isEmpty()) return
        var tmpAngle = startAngle
        // With 4 prizes each slice sweeps 90 degrees, starting at startAngle, +90, +180 and +270,
        // clockwise on the canvas.
        val sweepAngle = 360f / data.prizeList.size
        for (i in data.prizeList.indices) {
            drawSlice(canvas, tmpAngle, sweepAngle, i)
            drawPrizeText(i, canvas, tmpAngle, sweepAngle)
            tmpAngle += sweepAngle
        }
    }

    private fun drawPrizeText(index: Int, canvas: Canvas, tmpAngle: Float, sweepAngle: Float) {
        val prize = data.prizeList[index]
        val text = prize.prizeName
        // Prizes with an empty name get a slice but no label.
        if (!TextUtils.isEmpty(text)) {
            drawText(canvas, tmpAngle, sweepAngle, text)
        }

    }

    /**
     * inCenter picks a radial label on the bisector; false curves the text along the outer arc
     * instead.
     */
    private fun drawText( canvas: Canvas, tmpAngle: Float, sweepAngle: Float, str: String, inCenter: Boolean = true) {
        if (inCenter) {
            drawCenterText(canvas, tmpAngle, sweepAngle, str)
        } else {
            drawTextOnArc(canvas, tmpAngle, sweepAngle, str)
        }
    }

    private fun drawRotatedText(canvas: Canvas, str: String, px: Float, py: Float, paint: Paint, degrees: Float) {
        // Rotates around the anchor, nudges both axes by half of (width of "0" + 20) px, e.g. 13.5
        // px for a 7 px digit, then undoes both in reverse so later slices draw on an unrotated
        // canvas.
        if (degrees != 0f) {
            canvas.rotate(degrees, px, py)
        }


        canvas.let {
            it.translate((textPaint.measureText("0").toInt() + 20) / 2f, (textPaint.measureText("0").toInt() + 20) / 2f)
            it.drawText(str, px, py, paint)
            it.translate(-(textPaint.measureText("0").toInt() + 20) / 2f, -(textPaint.measureText("0").toInt() + 20) / 2f)
        }

        if (degrees != 0f) {
            canvas.rotate(-degrees, px, py)
        }
    }




    private fun drawTextOnArc(canvas: Canvas, tmpAngle: Float, sweepAngle: Float, mStr: String) {
        val path = Path()
        path.addArc(wheelBounds, tmpAngle, sweepAngle)
        val textWidth = textPaint.measureText(mStr)
        // Holds the full circumference; for outRadius 300 and 4 prizes, 1884.96 / 4 / 2 = 235.6,
        // so an 80 px label starts 195 px along the arc and is centred in its slice.
        val arcHalfSize = outRadius * 2 * PI
        // A positive vertical offset on this clockwise arc moves the text inward, away from the
        // rim.
        val disY = topTextPadding.toFloat()
        val disX = (arcHalfSize / data.prizeList.size / 2- textWidth / 2).toInt().toFloat()
        canvas.drawTextOnPath(mStr, path, disX, disY, textPaint)
    }

    private fun drawSlice(canvas: Canvas, tmpAngle: Float, sweepAngle: Float, index: Int) {
        arcPaint.style = Paint.Style.FILL
        // Each prize colour must be a string Color.parseColor accepts, such as "#RRGGBB";
        // otherwise drawing throws IllegalArgumentException.
        arcPaint.color = Color.parseColor(data.prizeList[index].color)
        // useCenter true draws a closed wedge, not just an arc band.
        canvas.drawArc(ringBounds, tmpAngle, sweepAngle, true, arcPaint)

    }

    private fun getAngleForIndex(index: Int): Float {
        // Start of slice index relative to startAngle, e.g. 4 prizes and index 3 give 270.
        return 360f / data.prizeList.size * index
    }

    fun isRotating(): Boolean {
        return rotating
    }

    private fun initPaints() {
        arcPaint = Paint()
        arcPaint.isAntiAlias = true
        arcPaint.isDither = true

        textPaint = TextPaint()
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.isDither = true
        textPaint.color = topTextColor
        textPaint.textSize = topTextSize

    }

    /**
     * Posting runs the spin on the UI thread after the work already queued.
     */
    fun postSpinTo(index: Int) {
        post {
            spinToPrize(index)
        }
    }

    private fun spinToPrize(idx: Int) {
        // Needs setData first, or the lateinit read throws, and idx must be inside prizeList.
        val prize = data.prizeList[idx]
        Logger.log("LuckySpin == " + prize.prizeName)
        startSpin(idx)
    }






    fun startSpin(idx: Int) {
        if (rotating) {
            return
        }

        // animDuration is in seconds; the animator takes milliseconds.
        val duration = data.animDuration * 1000L
        // Spin several full turns, then stop with the chosen slice centred at the top (270 degrees)
        val endAngle = 270F + 360F * spinCount * data.animDuration  - getAngleForIndex(idx) - 360F/data.prizeList.size/2


        this.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(duration)
                .setListener(object : Animator.AnimatorListener {
                    // A new listener is made for each spin, so this flag starts false every time.
                    private var cancelled = false

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        rotating = false
                        // Since rotation(endAngle) sets an absolute target, keeping the current
                        // rotation below 360 keeps the next spin's target several turns ahead
                        // without changing what is shown.
                        this@ToolsTurntableView.rotation = this@ToolsTurntableView.rotation % 360
                        if (!cancelled) {
                            rotateListener?.onRotateEnd(idx)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                    }
                    override fun onAnimationStart(animation: Animator) {
                        rotating = true
                    }
                })
                .rotation(endAngle)
                .start()
    }

    fun spinRandom() {
        // No spin before setData, or with no options.
        if (!::data.isInitialized || data.prizeList.isEmpty()) return
        // Picks each prize with equal chance.
        val random = Random()
        postSpinTo(random.nextInt(data.prizeList.size))
    }

    fun spinTo(idx: Int) {
        postSpinTo(idx)
    }





    /**
     * draw all wheels
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bounds are rebuilt on every draw because they depend on the current width and radii.
        updateWheelBounds()
        updateRingBounds()
        updateCenter()
        drawWheel(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: 1080 x 1500 gives a diameter of 1080, both radii 540, and a 1080 x 1080 view.
        val diameter = measuredWidth.coerceAtMost(measuredHeight)
        paddingLeft = getPaddingLeft()
        if (outRadius == 0) {
            outRadius = diameter / 2
        }
        if (innerRadius == 0) {
            innerRadius = diameter / 2
        }
        setMeasuredDimension(outRadius * 2, outRadius * 2)
    }



    fun setData(data: ToolTurntableData) {
        this.data = data
        // Only redraws; the size set in onMeasure does not depend on the data.
        invalidate()
    }

    private var rotateListener: RotateListener? = null


    interface RotateListener {
        fun onRotateEnd(idx: Int)
    }

    fun setRotateListener(listener: RotateListener?) {
        rotateListener = listener
    }

    companion object {
        /**
         * default value
         */
        const val DEFAULT_TOP_TEXT_SIZE = 12f
        const val DEFAULT_TOP_TEXT_COLOR = -0x1000000
        /**
         * Default inward offset in dp for text drawn along the arc.
         */
        const val DEFAULT_TOP_TEXT_PADDING = 150f

    }
}
