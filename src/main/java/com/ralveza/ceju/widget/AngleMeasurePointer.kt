/*
 * Draws a pointer line from the bottom centre of the view and lets touches swing it around that
 * pivot like a protractor needle. Down and move events inside the view bounds go to updateAngle.
 * It takes the angle from the rightward horizontal using acos, moves the tip onto a radius equal
 * to the view height, redraws, and reports 180 minus that angle to the listener.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import util.DensityUtil

class AngleMeasurePointer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val pointerPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#FFCFCFCF")
            isAntiAlias = true
            strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
        }
    }

    /**
     * This is created lazily on first use, so the view must already be measured; it starts
     * straight up at the top centre.
     */
    private val targetPoint by lazy {
        PointF(measuredWidth / 2f, 0f)
    }

    //顺时针方向与指针夹角,默认垂直上方，角度为90度
    var currentAngle = 90f
    private var angleChangeListener: ((Float) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(
            measuredWidth / 2f,
            measuredHeight.toFloat(),
            targetPoint.x,
            targetPoint.y,
            pointerPaint
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if ((event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) && event.x > 0 && event.y > 0 && measuredWidth > event.x && measuredHeight > event.y) {
            updateAngle(event)
        }
        return true
    }

    fun updateAngle(event: MotionEvent) {
        val v = (event.x - measuredWidth / 2f).pow(2) + (event.y - measuredHeight).pow(2)
        val x = sqrt(
            v
        )
        // Worked example: a touch directly right of the pivot gives acos(1) = 0 degrees, directly
        // above gives 90, and directly left gives 180; the bounds check keeps touches above the
        // bottom edge.
        val cosValue = acos((event.x - measuredWidth / 2.0) / x)


        currentAngle =Math.toDegrees(cosValue).toFloat()
        // The listener gets the angle measured from the left side, so 90 stays 90 and a pointer at
        // 30 reports 150.
        angleChangeListener?.invoke(180 - currentAngle)

        //更新目标点坐标
        targetPoint.x = (measuredWidth / 2f + measuredHeight * cos(cosValue)).toFloat()
        targetPoint.y = (measuredHeight - (measuredHeight * sin(cosValue))).toFloat()

        invalidate()
    }

    fun setAngleChangeListener(listener: (Float) -> Unit) {
        angleChangeListener = listener
    }
}
