/*
 * Stand-in for the sticky headers library's header view cache (timehop
 * stickyheadersrecyclerview): one header view per header id, made on first use. A header id is
 * read as a time and the header shows its month.
 */
package com.timehop.stickyheadersrecyclerview.caching;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class HeaderViewCache {
    public final Map<Long, View> headerViews = new HashMap<>();

    public View get(RecyclerView parent, long headerId) {
        View header = headerViews.get(headerId);
        if (header == null) {
            TextView text = new TextView(parent.getContext());
            // The library gets each header view from the adapter. This stub always shows the id
            // formatted as a date.
            text.setText(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date(headerId)));
            text.setTextColor(Color.parseColor("#3d3d3d"));
            text.setBackgroundColor(Color.parseColor("#F5F5F5"));
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding / 2, padding, padding / 2);
            text.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
            header = text;
            headerViews.put(headerId, header);
        }
        return header;
    }
}
