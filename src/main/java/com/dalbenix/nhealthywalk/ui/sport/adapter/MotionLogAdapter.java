/*
 * Binds motion-log entries into rows built from a type icon, a spanned distance line, duration and
 * calories, creation date, and a month label. The icon and distance text are derived from the
 * item's name, steps and type. The duration is split from seconds into hours, minutes and seconds.
 * The month label's visibility depends on the mutable lastMonth field, which carries state from
 * one bind call to the next, so the result depends on the order in which rows are bound.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.whcy.healthstepmeter.R;

import java.util.Calendar;
import java.util.Date;

import date.DateUtils;

import common.DateFormats;

public final class MotionLogAdapter extends BaseQuickAdapter<MotionLogBeanItem, BaseViewHolder> {

    /**
     * Month index from the previous bind, where -1 means nothing bound yet; it is overwritten on
     * every bind that reaches the comparison loop.
     */
    public int lastMonth = -1;

    public MotionLogAdapter() {
        super(R.layout.item_motion_log, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MotionLogBeanItem item) {
        //类型
        TextView textView = holder.itemView.findViewById(R.id.tv_log_type);

        // Unknown names fall back to the same icon as "户外跑".
        int type = switch (item.getName()) {
            case "户外跑" -> R.drawable.ic_type1_log;
            case "室内跑" -> R.drawable.ic_type2_log;
            case "健走" -> R.drawable.ic_type3_log;
            case "徒步" -> R.drawable.ic_type4_log;
            case "骑行" -> R.drawable.ic_type5_log;
            default -> R.drawable.ic_type1_log;
        };

        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), type);
        if (drawable != null) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are
            // taken from the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }

        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(item.getName());
        // 步数转公里
        String distance = String.format("%.2f", (int) item.getSteps() * 0.6 / 1000);
        // Distance assumes 0.6 m per step after truncating steps to int, for example 12345 steps
        // give 7407 m, shown as "7.41", so the line reads name, number and "公里" with no separator.
        str.append(distance);
        str.append("公里");

        // Only type 2 appends the target in parentheses, greyed and at 14dp, with spans covering
        // the whole appended piece.
        if (item.getType() == 2) {
            Object[] spans = {new ForegroundColorSpan(Color.parseColor("#999999")), new AbsoluteSizeSpan(14, true)};
            SpannableStringBuilder target = new SpannableStringBuilder("(目标" + item.getTarget_steps() + "公里)");
            for (Object span : spans) {
                target.setSpan(span, 0, target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            str.append(target);
        }

        textView.setText(new SpannedString(str));
        // consume_time is taken as seconds and converted to milliseconds in int arithmetic, which
        // stays correct up to 2147483 seconds; for example 3725 s gives 3725000 ms, then 1 h, a
        // 125000 ms remainder, 2 min and 5 s, shown as "01:02:05".
        int diff = item.getConsume_time() * 1000;
        int hour = diff / 3600000;
        int hour1 = diff % 3600000;
        int minute = hour1 / 60000;
        int second = hour1 % 60000 / 1000;
        String timeStr = String.format("%02d:%02d:%02d", hour, minute, second);

        holder.setText(R.id.tv_log_time,"用时" + timeStr + " | 消耗" + item.getCalorie() + "千卡");

        long createdTime;
        try {
            // An unparsable or null-result created_time falls back to 0, which is then formatted
            // like any other instant.
            Date created = DateFormats.FULL_PARSER.parse(item.getCreated_time());
            if (created != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(created);
                createdTime = calendar.getTimeInMillis();
            } else {
                createdTime = 0L;
            }
        } catch (Exception e) {
            createdTime = 0L;
        }
        String time = DateUtils.format(createdTime, DateFormats.DATE_FORMAT, "format(...)");
        holder.setText(R.id.tv_log_date, time);

        long date;
        try {
            Date parsed = DateFormats.DATE_PARSER.parse(item.getDate());
            if (parsed != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsed);
                date = calendar.getTimeInMillis();
            } else {
                date = 0L;
            }
        } catch (Exception e) {
            date = 0L;
        }
        // The month text is always set here; the code below only decides whether it is shown.
        String month = DateUtils.format(date, DateFormats.MONTH_FORMAT, "format(...)");
        holder.setText(R.id.tv_log_month, month);

        // 取本项的月份与上次绑定项的月份比较
        for (MotionLogBeanItem value : getData()) {
            // The loop body always ends in return or break, so it runs at most once: it parses
            // this item's date (0 on failure), compares its month with lastMonth, stores the new
            // month, and shows the label only when the month changed.
            Calendar calendar = Calendar.getInstance();
            long valueTime = 0L;
            try {
                Date valueDate = DateFormats.DATE_PARSER.parse(item.getDate());
                if (valueDate != null) {
                    Calendar valueCalendar = Calendar.getInstance();
                    valueCalendar.setTime(valueDate);
                    valueTime = valueCalendar.getTimeInMillis();
                }
            } catch (Exception e) {
                // 解析失败时按 0 处理
            }
            calendar.setTimeInMillis(valueTime);
            int thisMonth = calendar.get(Calendar.MONTH);
            boolean thisItem = thisMonth != lastMonth;
            lastMonth = thisMonth;
            if (thisItem) {
                holder.setVisible(R.id.tv_log_month, true);
                return;
            }
            break;
        }
        // Reached when the month matches the previous bind or the data list is empty; the label is
        // removed from layout with GONE.
        holder.setGone(R.id.tv_log_month, true);
    }
}
