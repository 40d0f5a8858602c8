/*
 * Stand-in for com.haibin:calendarview's MonthView (the library is not served by any registry):
 * draws the shown month as 6 rows of 7 days, Sunday first, through the subclass's onDrawSelected /
 * onDrawScheme / onDrawText, and hands a tapped day to its CalendarView. The fields keep the
 * obfuscated names the app's MeiZuMonthView reads.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class MonthView extends View {
    /** Width of a day cell. */
    protected int OooOoOO;
    /** Height of a day cell. */
    protected int OooOoO;
    /** Baseline of the day number in a cell. */
    protected float OooOoo0;
    /** Background of the selected day. */
    protected Paint OooOOoo = new Paint();
    /** Day number, selected day. */
    protected Paint OooOo0 = new Paint();
    /** Lunar text, selected day. */
    protected Paint OooOOOO = new Paint();
    /** Day number of a day with a scheme. */
    protected Paint OooOo00 = new Paint();
    /** Day number of a day in another month. */
    protected Paint OooOOO0 = new Paint();
    /** Lunar text of a day in the shown month. */
    protected Paint OooOOO = new Paint();
    /** Day number of today. */
    protected Paint OooOo0O = new Paint();
    /** Day number of a day in the shown month. */
    protected Paint OooOO0o = new Paint();
    /** Lunar text of today. */
    protected Paint OooOo0o = new Paint();
    /** Lunar text of a day in another month. */
    protected Paint OooOOOo = new Paint();

    CalendarView calendarView;
    private List<Calendar> days = Collections.emptyList();

    public MonthView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        OooOoO = (int) (56 * density + .5f);
        int accent = Color.parseColor("#177DFF");
        textPaint(OooOo0, Color.WHITE, 16 * scaled);
        textPaint(OooOo00, 0xff333333, 16 * scaled);
        textPaint(OooOOO0, 0xffcccccc, 16 * scaled);
        textPaint(OooOo0O, accent, 16 * scaled);
        textPaint(OooOO0o, 0xff333333, 16 * scaled);
        textPaint(OooOOOO, Color.WHITE, 10 * scaled);
        textPaint(OooOOO, 0xff999999, 10 * scaled);
        textPaint(OooOo0o, accent, 10 * scaled);
        textPaint(OooOOOo, 0xffdddddd, 10 * scaled);
        OooOOoo.setAntiAlias(true);
        OooOOoo.setColor(accent);
        Paint.FontMetrics metrics = OooOO0o.getFontMetrics();
        OooOoo0 = OooOoO / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    private static void textPaint(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    /** Returns whether the scheme is drawn over the selected background too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the day lies in the calendar's range. */
    protected final boolean OooO0Oo(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    /** The 42 days to show. */
    void setDays(List<Calendar> days) {
        this.days = days;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 6 * OooOoO);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        OooOoOO = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar selected = calendarView == null ? null : calendarView.getSelected();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = i % 7 * OooOoOO;
            int y = i / 7 * OooOoO;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(selected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && OooOoOO > 0) {
            int column = (int) (event.getX() / OooOoOO);
            int index = (int) (event.getY() / OooOoO) * 7 + column;
            if (column < 7 && index >= 0 && index < days.size() && calendarView != null) {
                calendarView.onDayClick(days.get(index));
            }
            performClick();
        }
        return true;
    }
}
