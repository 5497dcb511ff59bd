/*
 * Stand-in for NCalendar's month/week calendar layout (not served), under the field names that
 * job 19 of app.task.TaskRunnable lays out: a the week pager, b the month pager, c_3 and d_3 the
 * week and month heights, e the stretched month height, f the mode, g the content below, i/j/k the
 * month, week and stretched rects, n whether the layout is done; j(date) the month pager's offset.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Calendar;

import com.necer.enumeration.CalendarState;

public class NCalendar extends FrameLayout {
    /** A pager of month or week pages; firstDate is the first day shown. */
    public static class CalendarPager extends FrameLayout {
        public Calendar firstDate = Calendar.getInstance();

        public CalendarPager(Context context) {
            super(context);
        }
    }

    public CalendarPager a;
    public CalendarPager b;
    public int c_3;
    public int d_3;
    public int e;
    public CalendarState f = CalendarState.MONTH;
    public View g;
    public RectF i;
    public RectF j;
    public RectF k;
    public boolean n;

    public NCalendar(Context context) {
        super(context);
        a = new CalendarPager(context);
        b = new CalendarPager(context);
        g = new FrameLayout(context);
        addView(b);
        addView(a);
        addView(g);
    }

    /** How far the month pager moves up so that the week row holding date is at its top. */
    public float j(Calendar date) {
        Calendar first = (Calendar) date.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int row = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + date.get(Calendar.DAY_OF_MONTH) - 1) / 7;
        return -row * (float) c_3;
    }
}
