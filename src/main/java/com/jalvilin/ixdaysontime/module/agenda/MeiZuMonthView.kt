/*
 * Draws each day cell of a month calendar. onDrawSelected fills a rounded rectangle behind the
 * chosen day, and onDrawScheme puts a small colored circle with the scheme text near the cell's
 * top-right corner. onDrawText writes the day number and lunar text, picking a paint from
 * selection, scheme, current day, current month and range. Sizes are converted from dp once in
 * init and shared by these draw calls through radius, padding and schemeTextY.
 */
package com.jalvilin.ixdaysontime.module.agenda

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class MeiZuMonthView(context: Context) : MonthView(context) {

    private val radius: Float
    private val padding: Int
    private val textPaint = Paint()
    private val schemePaint = Paint()
    private val schemeTextY: Float

    init {
        textPaint.textSize = dpToPx(context, 8f).toFloat()
        textPaint.color = Color.parseColor("#177DFF")
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = true

        schemePaint.isAntiAlias = true
        schemePaint.style = Paint.Style.FILL
        schemePaint.textAlign = Paint.Align.CENTER
        schemePaint.isFakeBoldText = true

        radius = dpToPx(context, 7f).toFloat()
        padding = dpToPx(context, 4f)

        val metrics = schemePaint.fontMetrics
        // Vertical offset from y + padding for the scheme text: radius, minus descent, plus half
        // the font's full height, then 1dp lower.
        schemeTextY = radius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dpToPx(context, 1f)
    }


    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // The day number is drawn OooOoO / 6 above y, and the lunar text OooOoO / 10 below it.
        val cx = x + OooOoOO / 2
        val top = y - OooOoO / 6
        val isInRange = OooO0Oo(calendar)
        // Selection is checked before scheme, so a selected day that has a scheme still gets the
        // selected paints.
        when {
            isSelected -> {
                canvas.drawText(calendar.day.toString(), cx.toFloat(), OooOoo0 + top, OooOo0)
                canvas.drawText(calendar.lunar, cx.toFloat(), OooOoo0 + y + OooOoO / 10, OooOOOO)
            }
            hasScheme -> {
                canvas.drawText(calendar.day.toString(), cx.toFloat(), OooOoo0 + top,
                    if (calendar.isCurrentMonth && isInRange) OooOo00 else OooOOO0
                )
                canvas.drawText(calendar.lunar, cx.toFloat(), OooOoo0 + y + OooOoO / 10, OooOOO)
            }
            else -> {
                canvas.drawText(calendar.day.toString(), cx.toFloat(), OooOoo0 + top,
                    when {
                        // Today gets OooOo0O for its number even when out of range, but its lunar
                        // paint OooOo0o also needs isInRange.
                        calendar.isCurrentDay -> OooOo0O
                        calendar.isCurrentMonth && isInRange -> OooOO0o
                        else -> OooOOO0
                    }
                )
                canvas.drawText(calendar.lunar, cx.toFloat(), OooOoo0 + y + OooOoO / 10,
                    when {
                        calendar.isCurrentDay && isInRange -> OooOo0o
                        calendar.isCurrentMonth -> OooOOO
                        else -> OooOOOo
                    }
                )
            }
        }
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        schemePaint.color = calendar.schemeColor
        // With density 2, radius is 14px and padding is 8px, so the center is 15px left of x +
        // OooOoOO and 22px below y. The text is shifted left by half its measured width.
        canvas.drawCircle(x + OooOoOO - padding - radius / 2, y + padding + radius, radius, schemePaint)
        canvas.drawText(calendar.scheme, x + OooOoOO - padding - radius / 2 - textWidth(
            calendar.scheme
        ) / 2, y + padding + schemeTextY, textPaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        OooOOoo.style = Paint.Style.FILL
        schemePaint.color = Color.parseColor("#177DFF")
        // The rectangle is inset by padding on every side, with both corner radii set to radius.
        canvas.drawRoundRect((x + padding).toFloat(), (y + padding).toFloat(),
            (x + OooOoOO - padding).toFloat(), (y + OooOoO - padding).toFloat(), radius, radius, OooOOoo)
        return true
    }

    private fun textWidth(text: String): Float = textPaint.measureText(text)

    companion object {
        // Adding 0.5 before truncating rounds to the nearest pixel: 7dp at density 2 gives 14.5,
        // which becomes 14.
        private fun dpToPx(context: Context, value: Float): Int =
            (value * context.resources.displayMetrics.density + .5f).toInt()
    }
}
