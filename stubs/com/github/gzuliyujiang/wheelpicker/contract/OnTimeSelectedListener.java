/*
 * Stand-in for AndroidPicker's OnTimeSelectedListener (com.github.gzuliyujiang:wheelpicker is not
 * served by any registry): told the time each time a wheel of TimeWheelLayout settles.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
