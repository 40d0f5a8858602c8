/*
 * Draws a level indicator: a gradient ring, a thin inner circle and a filled dot whose position
 * follows X and Y degree offsets. setOffset and the single-axis setters clamp each offset to ±540
 * with its sign kept, then call invalidate. onDraw scales the offsets into pixels around the
 * centre and pulls the dot back inside the ring when it lands too far out.
 */
package com.pelnedor.vest8.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import util.DensityUtil
import kotlin.math.abs
import kotlin.math.sqrt

class LevelMeasureView : View {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    //圆环的宽度
    private val mCircleWidth8: Float by lazy {
        DensityUtil.dp2px(context, 8).toFloat()
    }
    private val mCircleWidth1: Float by lazy {
        DensityUtil.dp2px(context, 1).toFloat()
    }
    private val borderColor: Int = Color.parseColor("#3CA1FF");
    /**
     * Lazy, so the gradient is built from the measured size at the first onDraw and is not rebuilt
     * if the view is resized later.
     */
    private val mBorderPaint: Paint by lazy {
        Paint().also {
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
            it.isAntiAlias = true
            val linearGradient = LinearGradient(
                0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(),
                Color.parseColor("#3CA1FF"), Color.parseColor("#0481FF"),
                Shader.TileMode.CLAMP
            )
            it.shader = linearGradient
        }
    }
    private val mSolidPaint: Paint by lazy {
        Paint().also {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            val linearGradient = LinearGradient(
                0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(),
                Color.parseColor("#3CA1FF"), Color.parseColor("#0481FF"),
                Shader.TileMode.CLAMP
            )
            it.shader = linearGradient
        }
    }

    // 最大级别度数
    private val maxDegree = 540;
    //当前 y 维度度数
    private var offsetDegreeY = 0;
    //当前 x 维度度数
    private var offsetDegreeX = 0;

    //设置x y维度度数
    fun setOffset(x: Int, y: Int) {
        // Clamps the magnitude to maxDegree and then restores the sign, so 700 becomes 540, -700
        // becomes -540, and 0 stays 0.
        offsetDegreeX = Math.min(
            maxDegree,
            abs(x)
        ) * if (x < 0) -1 else 1;
        offsetDegreeY = Math.min(
            maxDegree,
            abs(y)
        ) * if (y >= 0) 1 else -1;
        invalidate();
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBorderPaint.color = borderColor
        mBorderPaint.strokeWidth = mCircleWidth8
        // The centre uses measuredWidth for both axes, and the radius is inset by half the stroke
        // so the whole 8dp ring fits inside the width.
        canvas.drawCircle(
            measuredWidth / 2f, measuredWidth / 2f,
            (measuredWidth - mCircleWidth8) / 2, mBorderPaint
        )

        //画中央的白线
        mBorderPaint.color = Color.WHITE
        mBorderPaint.strokeWidth = mCircleWidth1

        canvas.drawCircle(
            measuredWidth / 2f, measuredWidth / 2f,
            mCircleWidth8 * 3, mBorderPaint
        )

        // A full offset of 540 moves the dot (width/2 − 4 ring widths) from the centre. With width
        // 400 and an 8px ring, that distance is 168px, so X=540 gives x=368. Y is subtracted
        // because screen y grows downward.
        var x = (measuredWidth / 2f + offsetDegreeX * (measuredWidth / 2f - mCircleWidth8 * 4) / maxDegree);
        var y = (measuredWidth / 2f - offsetDegreeY * (measuredWidth / 2f - mCircleWidth8 * 4) / maxDegree);

        //半径
        val pointW = sqrt(
            abs(x - measuredWidth / 2f) * abs(x - measuredWidth / 2f) +
                    abs(y - measuredWidth / 2f) * abs(y - measuredWidth / 2f)
        )

        //控制边界
        val maxW = measuredWidth / 2f - mCircleWidth8 * 3 / 2;
        // With X=Y=540 in that example, the distance is about 237.6, which exceeds maxW=188. The
        // ratio is 1.264, so the dot moves to about (332.9, 67.1) and keeps its direction.
        if (pointW > maxW) {
            val ratio = pointW / maxW;
            x = measuredWidth / 2f + (x - measuredWidth / 2f) / ratio;
            y = measuredWidth / 2f + (y - measuredWidth / 2f) / ratio;
        }

        canvas.drawCircle(x.toFloat(), y.toFloat(), mCircleWidth8 * 3, mSolidPaint)
    }

    /**
     * Uses the same clamp as setOffset but changes only the X offset.
     */
    fun setOffsetDegreeX(degree: Int) {
        offsetDegreeX = Math.min(
            maxDegree,
            abs(degree)
        ) * if (degree < 0) -1 else 1;

        invalidate();
    }

    /**
     * Uses the same clamp as setOffset but changes only the Y offset.
     */
    fun setOffsetDegreeY(degree: Int) {
        offsetDegreeY = Math.min(
            maxDegree,
            abs(degree)
        ) * if (degree >= 0) 1 else -1;

        invalidate();
    }

}
