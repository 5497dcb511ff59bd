/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): draws plainly what it is
 * given - the left axis labels and grid, the x axis and its labels, each line with a dot per
 * point - or the no-data text. No touch, scaling, borders, legend or description.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "";
    private int noDataTextColor = 0xFF000000;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    // This chart has no grid background, borders or touch handling: these settings change nothing.
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.dataSets.length == 0 || data.dataSets[0].entries.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = dp(axisLeft.textSize * 3);
        float right = getWidth() - dp(16);
        float top = dp(8);
        float bottom = getHeight() - dp(xAxis.textSize + 12);
        float range = axisLeft.maximum - axisLeft.minimum;
        if (range <= 0) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (LineDataSet set : data.dataSets) {
            for (Entry entry : set.entries) {
                minX = Math.min(minX, entry.x);
                maxX = Math.max(maxX, entry.x);
            }
        }
        float inset = dp(12);
        float scaleX = (right - left - 2 * inset) / Math.max(maxX - minX, 1f);
        float scaleY = (bottom - top) / range;

        paint.setTextSize(dp(axisLeft.textSize));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float value = axisLeft.minimum; axisLeft.step > 0 && value <= axisLeft.maximum; value += axisLeft.step) {
            float y = bottom - (value - axisLeft.minimum) * scaleY;
            paint.setColor(axisLeft.g);
            if (axisLeft.r) {
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(axisLeft.e);
            if (axisLeft.a) {
                canvas.drawText(axisLeft.label(value), left - dp(4), y, paint);
            }
        }
        paint.setColor(axisLeft.i);
        if (axisLeft.s) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        paint.setColor(xAxis.i);
        if (xAxis.s) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        paint.setTextSize(dp(xAxis.textSize));
        paint.setTextAlign(Paint.Align.CENTER);
        // X labels and vertical grid lines are drawn only at the first line's points in this stub,
        // while MPAndroidChart spaces them over the axis range.
        for (Entry entry : data.dataSets[0].entries) {
            float x = left + inset + (entry.x - minX) * scaleX;
            paint.setColor(xAxis.g);
            if (xAxis.r) {
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setColor(xAxis.e);
            if (xAxis.a) {
                canvas.drawText(xAxis.label(entry.x), x, bottom + dp(xAxis.textSize + 4), paint);
            }
        }
        paint.setStrokeWidth(dp(2));
        for (LineDataSet set : data.dataSets) {
            paint.setColor(set.color);
            float lastX = 0;
            float lastY = 0;
            for (int n = 0; n < set.entries.size(); n++) {
                Entry entry = set.entries.get(n);
                float x = left + inset + (entry.x - minX) * scaleX;
                // Values outside the left axis range are pulled onto its edge in this stub;
                // MPAndroidChart does not move them.
                float y = bottom - (Math.max(axisLeft.minimum, Math.min(axisLeft.maximum, entry.y)) - axisLeft.minimum) * scaleY;
                if (n > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, dp(3), paint);
                lastX = x;
                lastY = y;
            }
        }
        paint.setStrokeWidth(0);
    }
}
