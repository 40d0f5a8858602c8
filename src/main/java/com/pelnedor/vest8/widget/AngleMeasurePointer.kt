/*
 * Draws one line from the bottom center of the view and swings it to follow a finger. onTouchEvent
 * passes in-bounds DOWN and MOVE events to updateAngle. That method turns each event into an angle
 * and a new end point in targetPoint, reports the angle and invalidates so onDraw redraws the
 * line, whose length always equals the view height.
 */
package com.pelnedor.vest8.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtil
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class AngleMeasurePointer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var angle = 90f
    private val pointerPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#098AFF")
            isAntiAlias = true
            strokeWidth = DensityUtil.dpToPx(context, 1).toFloat()
        }
    }
    /**
     * Initialized on first access from the measured width at that time, so the pointer starts
     * straight up, reaching the top edge.
     */
    private val targetPoint by lazy { PointF(measuredWidth / 2f, 0f) }
    private var angleChangeListener: ((Float) -> Unit)? = null

    // Turns the pointer from the bottom center of the view towards the touch position
    fun updateAngle(event: MotionEvent) {
        val xLen = event.x - measuredWidth / 2f
        val h = sqrt(xLen.pow(2) + (event.y - measuredHeight).pow(2))
        // acos of the horizontal offset over the distance gives the angle from the rightward
        // horizontal, between 0 and 180 degrees; a touch 30 px right of and 30 px above the pivot
        // gives 45, and the listener receives 180 - 45 = 135, measured from the left.
        val angleRadians = acos((event.x - measuredWidth / 2.0) / h)
        angle = Math.toDegrees(angleRadians).toFloat()
        angleChangeListener?.invoke(180 - angle)
        targetPoint.x = (measuredWidth / 2f + measuredHeight * cos(angleRadians)).toFloat()
        targetPoint.y = (measuredHeight.toFloat() - measuredHeight * sin(angleRadians)).toFloat()
        invalidate()
    }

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
        if (event != null && (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE)
        ) {
            // Touches on or past an edge are consumed but ignored; because y stays below
            // measuredHeight, the distance h in updateAngle is never zero.
            if (event.x <= 0f || event.y <= 0f || measuredWidth <= event.x || measuredHeight <= event.y) {
                return true
            }
            updateAngle(event)
        }
        return true
    }

    fun setAngleChangeListener(listener: (Float) -> Unit) {
        angleChangeListener = listener
    }
}
