/*
 * Stand-in for AndroidPicker's DateWheelLayout: the selected year, month and day (j, k, l) and
 * the date listener that job 14 of app.task.TaskRunnable tells.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class DateWheelLayout extends LinearLayout {
    /** Told the selected date. */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public Integer j;
    public Integer k;
    public Integer l;
    public OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        super(context);
    }
}
