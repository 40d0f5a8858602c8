/*
 * Stand-in for com.haibin:calendarview's CalendarView (the library is not served by any registry):
 * a week bar (日 to 六) over one month, drawn by the MonthView subclass that the layout names in
 * app:month_view. It starts on today's month with today selected. Paging to another month
 * reports the month change, then selects that month's first day (today in today's month); a tap
 * selects the day, paging first when it lies in a neighbouring month. Months run from 1901-01 to
 * 2100-12; a tap outside them is reported out of range.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        /** month is 1-12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick: selected by a tap rather than by paging. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2100;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private List<Calendar> days;
    private Calendar selected;
    private MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);

        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(0xff999999);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        String monthViewClass = monthViewClass(context, attrs);
        if (monthViewClass != null) {
            try {
                monthView = (MonthView) Class.forName(monthViewClass)
                        .getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + monthViewClass, e);
            }
            monthView.calendarView = this;
            addView(monthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        showMonth(curYear, curMonth);
        selected = find(curYear, curMonth, curDay);
    }

    /** The month view class named by the layout's app:month_view. */
    private static String monthViewClass(Context context, AttributeSet attrs) {
        if (attrs == null) return null;
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        String name = values.getString(0);
        values.recycle();
        return name;
    }

    public int getCurYear() {
        return curYear;
    }

    /** 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Pages to the previous month; smoothScroll is not animated here. */
    public void scrollToPre(boolean smoothScroll) {
        if (shownMonth == 1) {
            pageTo(shownYear - 1, 12);
        } else {
            pageTo(shownYear, shownMonth - 1);
        }
    }

    /** Pages to the next month; smoothScroll is not animated here. */
    public void scrollToNext(boolean smoothScroll) {
        if (shownMonth == 12) {
            pageTo(shownYear + 1, 1);
        } else {
            pageTo(shownYear, shownMonth + 1);
        }
    }

    private void pageTo(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        changeMonth(year, month);
        boolean thisMonth = year == curYear && month == curMonth;
        select(find(year, month, thisMonth ? curDay : 1), false);
    }

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    Calendar getSelected() {
        return selected;
    }

    /** A tap on a day of the month view. */
    void onDayClick(Calendar day) {
        if (!isInRange(day)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        if (!day.isCurrentMonth()) {
            changeMonth(day.getYear(), day.getMonth());
        }
        select(find(day.getYear(), day.getMonth(), day.getDay()), true);
    }

    private void changeMonth(int year, int month) {
        showMonth(year, month);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        if (monthView != null) monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    private Calendar find(int year, int month, int day) {
        for (Calendar cell : days) {
            if (cell.getYear() == year && cell.getMonth() == month && cell.getDay() == day) return cell;
        }
        throw new IllegalArgumentException(year + "-" + month + "-" + day + " is not shown");
    }

    /** 42 days from the Sunday on or before the month's first day. */
    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        GregorianCalendar date = new GregorianCalendar(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            int y = date.get(java.util.Calendar.YEAR);
            int m = date.get(java.util.Calendar.MONTH) + 1;
            int d = date.get(java.util.Calendar.DAY_OF_MONTH);
            days.add(new Calendar(y, m, d, y == year && m == month,
                    y == curYear && m == curMonth && d == curDay));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (monthView != null) monthView.setDays(days);
    }
}
