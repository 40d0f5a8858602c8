/*
 * Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang:wheelpicker is not served
 * by any registry): hour (0-23), minute and, in mode 1, second wheels, each followed by its label,
 * starting at the current time. A wheel's change reports the whole time to the listener.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import java.util.Calendar;
import java.util.Locale;

public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private final TextView hourLabel;
    private final TextView minuteLabel;
    private final TextView secondLabel;
    private OnTimeSelectedListener listener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        hourWheel = wheel(23, now.get(Calendar.HOUR_OF_DAY));
        hourLabel = label();
        minuteWheel = wheel(59, now.get(Calendar.MINUTE));
        minuteLabel = label();
        secondWheel = wheel(59, now.get(Calendar.SECOND));
        secondLabel = label();
        setTimeMode(0);
    }

    private NumberPicker wheel(int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (listener != null) {
                listener.onTimeSelected(hourWheel.getValue(), minuteWheel.getValue(), secondWheel.getValue());
            }
        });
        addView(wheel);
        return wheel;
    }

    private TextView label() {
        TextView label = new TextView(getContext());
        addView(label);
        return label;
    }

    /** Labels after the hour, minute and second wheels. */
    public void OooOoO(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        secondLabel.setText(second);
    }

    /** 0: hour and minute; 1: hour, minute and second (24-hour both). */
    public void setTimeMode(int mode) {
        int seconds = mode == 1 ? VISIBLE : GONE;
        secondWheel.setVisibility(seconds);
        secondLabel.setVisibility(seconds);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }
}
