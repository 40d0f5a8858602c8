/*
 * Draws millimetre scales along the top and left edges of the view, plus one vertical and one
 * horizontal blue guide line that can be dragged and that show their offsets in centimetres.
 * onDraw paints both scales and then the guide lines over them. onTouchEvent changes the lines'
 * shared pixel positions and millimetre values and calls invalidate so the next onDraw shows them.
 * Tick spacing comes from the screen's physical dpi, so each step is meant to be one real
 * millimetre. The scales' zero tick and both line positions count from startOffsetPx.
 */
package com.ralveza.ceju.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import logging.Logger
import util.DensityUtil

/**
 * Description:刻度尺
 */
class RulerView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {
    //画笔
    private val scalePaint: Paint by lazy {
        Paint().apply {
            //浅灰色
            color = Color.parseColor("#FF979797")
            isAntiAlias = true
            strokeWidth = DensityUtil.dp2px(context, 1).toFloat()
        }
    }

    private val rulerPaint: Paint by lazy {
        Paint().apply {
            //蓝色
            color = Color.parseColor("#FF2F5BFC")
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = DensityUtil.dp2px(context, 1).toFloat()
        }
    }
    private val textPaint: Paint by lazy {
        Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            textSize = DensityUtil.sp2px(context, 10).toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    //画笔基线偏移量
    private val fontDistance: Float by lazy {
        // Adding this to a y value centres the text vertically on that y. With top -30 and bottom
        // 8 it gives 19 - 8 = 11, so the text box spans y-19 to y+19.
        val fontMetrics = textPaint.fontMetrics
        val bottom = fontMetrics.bottom
        val top = fontMetrics.top
        //计算出基线偏移
        ((bottom - top) / 2) - bottom
    }

    //将毫米转为PX
    private val MILLIMETER_2_PX: Float by lazy {
        // Converts the screen's physical horizontal dots per inch to pixels per millimetre, since an
        // inch is 25.4 mm. At 480 dpi one millimetre is about 18.9 px. It reads the system display
        // metrics, not the context's.
        val dm = Resources.getSystem().displayMetrics
        dm.xdpi / 25.4f
    }

    private val rulerPxLength: Int by lazy { DensityUtil.dp2px(context, 50) }

    //长刻度线长度（10个一格）
    private val largePxLength: Int by lazy { DensityUtil.dp2px(context, 25) }

    //中等刻度线长度（5个一格）
    private val midPxLength: Int by lazy { DensityUtil.dp2px(context, 22) }

    //最短刻度线长度
    private val minPxLength: Int by lazy { DensityUtil.dp2px(context, 17) }

    /**
     * Gap before the zero tick on both scales; positions stored in verticalLinePos and
     * horizontalLinePos are relative to it.
     */
    private val startOffsetPx: Int by lazy { DensityUtil.dp2px(context, 16) }

    //上一次触摸点
    private var lastTouch = PointF()

    //是否在拖动垂直线
    private var isDraggingVerticalLine = false

    /**
     * Set on ACTION_DOWN by isNearHorizontalLine and read on every ACTION_MOVE.
     */
    private var isDraggingHorizontalLine = false

    //垂直线的位置
    private var verticalLinePos = 0

    //水平线的位置
    private var horizontalLinePos = 0

    //垂直线的值
    private var verticalLineValue = 0

    //水平线的值
    private var horizontalLineValue = 0


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scales are drawn first so the guide lines and their labels paint over the ticks.
        drawVerticalScale(canvas)
        drawHorizontalScale(canvas)
        drawPosition(canvas)

    }

    /**
     *画垂直方向的刻度线
     */
    private fun drawHorizontalScale(canvas: Canvas) {
        // drawPosition leaves textPaint white, so the colour must be reset to black before drawing
        // the scale labels.
        textPaint.color = Color.BLACK
        // Draws ticks downward from the top edge; i counts millimetres from the zero tick and
        // nowPx moves right one millimetre per step until it passes the view width.
        var i = 0
        //画横向刻度线
        var nowPx = startOffsetPx.toFloat()
        val px = MILLIMETER_2_PX
        while (nowPx < measuredWidth) {
            //跳过1-4毫米的刻度
            when (i) {
                in 1..4 -> {
                    // Steps 1 to 4 still advance the position but draw nothing, so the first tick
                    // after zero is the 5 mm one.
                    i++
                    nowPx += px
                    continue
                }
            }

            // i = 30 gives a long tick labelled "3", i = 25 a mid tick, and i = 27 a short tick.
            if (i % 10 == 0) {
                //画长刻度线
                canvas.drawLine(nowPx, 0f, nowPx, largePxLength.toFloat(), scalePaint)
                //画文字
                if (i == 0) {
                    // The zero label is moved half a text size right of its tick and has no
                    // fontDistance correction, so it sits lower than the other labels.
                    canvas.drawText(
                        "0",
                        nowPx + textPaint.textSize / 2,
                        largePxLength + textPaint.textSize / 2,
                        textPaint
                    )
                } else {
                    // Centred horizontally on the tick by Paint.Align.CENTER and vertically about
                    // half a text size below the long tick's end.
                    canvas.drawText(
                        "${i / 10}",
                        nowPx,
                        largePxLength + textPaint.textSize / 2 + fontDistance,
                        textPaint
                    )
                }
            } else if (i % 5 == 0) {
                //画中长刻度线
                canvas.drawLine(nowPx, 0f, nowPx, midPxLength.toFloat(), scalePaint)
            } else {
                //画短刻度线
                canvas.drawLine(nowPx, 0f, nowPx, minPxLength.toFloat(), scalePaint)
            }
            i++
            nowPx += px
        }
    }

    /**
     * 画数据
     */
    private fun drawPosition(canvas: Canvas) {
        //画垂直的线
        //线相对于刻度尺的偏移量，要加上startOffsetPx
        val linePx = (startOffsetPx + verticalLinePos).toFloat()
        // Drawn at the stored offset plus startOffsetPx, across the full height.
        canvas.drawLine(linePx, 0f, linePx, measuredHeight.toFloat(), rulerPaint)
        //画线尾巴
        val lineTail = largePxLength
        // Pie of radius largePxLength centred on the line's bottom end; sweeping 180° from -180°
        // fills only the upper half, the part inside the view.
        canvas.drawArc(
            linePx - lineTail,
            measuredHeight.toFloat() - lineTail,
            linePx + lineTail,
            measuredHeight.toFloat() + lineTail,
            -180f,
            180f,
            true,
            rulerPaint
        )
        //画文字
        textPaint.color = Color.WHITE
        // Millimetres shown as centimetres with one decimal, e.g. 37 becomes "3.7cm", centred in
        // the half disc in white.
        canvas.drawText(
            "${verticalLineValue / 10f}cm",
            linePx,
            measuredHeight - lineTail / 2f + fontDistance,
            textPaint
        )

        //画水平的线
        val line = (startOffsetPx + horizontalLinePos).toFloat()
        // Its half disc below starts at -270° (pointing down) and sweeps clockwise through left to
        // up, so it fills the half that lies inside the view's right edge.
        canvas.drawLine(0f, line, measuredWidth.toFloat(), line, rulerPaint)
        //画线尾巴圆弧
        canvas.drawArc(
            measuredWidth.toFloat() - lineTail,
            line - lineTail,
            measuredWidth.toFloat() + lineTail,
            line + lineTail,
            -270f,
            180f,
            true,
            rulerPaint
        )
        //旋转90度: about the line's right end, so the label sits inside that half disc
        canvas.save()
        // save and restore around this rotation keep later drawing, including the next frame's
        // scales, unrotated.
        canvas.rotate(-90f, measuredWidth.toFloat(), line)
        //画文字
        canvas.drawText(
            "${horizontalLineValue / 10f}cm",
            measuredWidth.toFloat(),
            line - lineTail / 2f + fontDistance,
            textPaint
        )
        //旋转回来
        canvas.restore()
    }

    /**
     * 画水平方向的刻度线
     */
    private fun drawVerticalScale(canvas: Canvas) {
        // The same reset is needed here, because this scale is drawn first in onDraw.
        textPaint.color = Color.BLACK
        //垂直方向走
        var nowMM = startOffsetPx.toFloat()
        //垂直方向画刻度线1毫米是一小格
        var i = 0
        //画竖向
        while (nowMM < measuredHeight) {
            //跳过1-4毫米的刻度
            when (i) {
                in 1..4 -> {
                    i++
                    nowMM += MILLIMETER_2_PX
                    continue
                }
            }
            // Unlike the top scale, the zero tick here has no label; labels sit half a text size
            // past the tick's end and are centred on it by fontDistance.
            if (i % 10 == 0) {
                //画大刻度线10mm
                canvas.drawLine(0f, nowMM, largePxLength.toFloat(), nowMM, scalePaint)
                //画文字
                if (i != 0) {
                    canvas.drawText(
                        "${i / 10}",
                        largePxLength + textPaint.textSize / 2,
                        nowMM + fontDistance,
                        textPaint
                    )
                }
            } else if (i % 5 == 0) {
                // 画中刻度线 5mm
                canvas.drawLine(0f, nowMM, midPxLength.toFloat(), nowMM, scalePaint)
            } else {
                // 画小刻度线 1mm
                canvas.drawLine(0f, nowMM, minPxLength.toFloat(), nowMM, scalePaint)
            }
            i++
            nowMM += MILLIMETER_2_PX
        }
    }

    /**
     * Always returns true, so the view keeps getting the MOVE events of a gesture; a null event
     * matches no branch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val eventX = event?.x
        val eventY = event?.y
        Logger.log("onTouchEvent, eventX: $eventX, eventY: $eventY")
        when (event?.action) {
            // A line is grabbed when the press falls within largePxLength either side of it; near
            // the crossing both can be grabbed.
            MotionEvent.ACTION_DOWN -> {
                //判断是否在拖动垂直线 位置需要算上startOffsetPx
                isDraggingVerticalLine = isNearVerticalLine(event)
                //判断是否在拖动水平线
                isDraggingHorizontalLine = isNearHorizontalLine(event)

                //记录上一次的触摸点
                lastTouch.x = event.x
                lastTouch.y = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                //如果没有移动(整数型)，则不处理
                if ((event.x - lastTouch.x).toInt() == 0 && (event.y - lastTouch.y).toInt() == 0) {
                    return true
                }
                // Line positions count from the first tick at startOffsetPx and are clamped so the
                // drawn line stays inside the view. Near the crossing both drag flags can be
                // set, and then both lines move together.
                if (isDraggingVerticalLine) {
                    //更新垂直线位置
                    verticalLinePos += (event.x - lastTouch.x).toInt()
                    //限制在0-(控件宽度-起始偏移)之间
                    verticalLinePos =
                        verticalLinePos.coerceAtMost(measuredWidth - startOffsetPx).coerceAtLeast(0)
                    //更新垂直线的值
                    verticalLineValue = (verticalLinePos / MILLIMETER_2_PX).toInt()
                    invalidate()
                }
                if (isDraggingHorizontalLine) {
                    //更新水平线位置
                    horizontalLinePos += (event.y - lastTouch.y).toInt()
                    //限制在0-(控件高度-起始偏移)之间
                    horizontalLinePos =
                        horizontalLinePos.coerceAtMost(measuredHeight - startOffsetPx).coerceAtLeast(0)
                    //更新水平线的值
                    horizontalLineValue = (horizontalLinePos / MILLIMETER_2_PX).toInt()
                    invalidate()
                }
                //记录上一次的触摸点
                lastTouch.x += (event.x - lastTouch.x).toInt()
                lastTouch.y += (event.y - lastTouch.y).toInt()
            }
        }
        return true
    }

    /**
     * 判断是否在垂直线附近
     */
    private fun isNearVerticalLine(event: MotionEvent): Boolean {
        // Open interval, so a touch exactly largePxLength away does not count.
        val verticalLinePos = verticalLinePos + startOffsetPx
        return event.x > verticalLinePos - largePxLength && event.x < verticalLinePos + largePxLength
    }

    /**
     * 判断是否在水平线附近
     */
    private fun isNearHorizontalLine(event: MotionEvent): Boolean {
        val horizontalLinePos = horizontalLinePos + startOffsetPx
        return event.y > horizontalLinePos - largePxLength && event.y < horizontalLinePos + largePxLength
    }

    /**
     * Used from code; the two-argument form is used for layout inflation, and both pass 0 as
     * defStyleAttr.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

}
