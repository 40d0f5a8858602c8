/*
 * Stand-in for com.haibin:calendarview's Calendar (the library is not served by any registry):
 * one day of the month grid, with the members the app reads. Two days are equal when their
 * dates are.
 */
package com.haibin.calendarview;

import lunar.LunarDate;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;
    private final String lunar;

    /** month is 1-12; currentMonth: the day lies in the shown month. */
    Calendar(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        LunarDate date = new LunarDate(year, month, day);
        this.lunar = date.getDay() == 1 ? date.lunarMonth() + "月" : date.lunarDay();
    }

    public int getYear() {
        return year;
    }

    /** 1-12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The lunar day's name, or the lunar month's on its first day, e.g. 初八, 正月. */
    public String getLunar() {
        return lunar;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    /** The app marks no day with a scheme, so there is none. */
    public String getScheme() {
        return null;
    }

    public int getSchemeColor() {
        return 0;
    }

    public boolean hasScheme() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
