/*
 * Binds motion-log entries into rows with distance, type icon, name with optional target, steps,
 * duration, calories and day. It also supplies sticky-header ids so rows group by month.
 * getHeaderId reads the same list the adapter binds and turns each item's date into the epoch
 * millis of its year and month.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.whcy.healthstepmeter.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import date.DateUtils;

import common.DateFormats;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * 依据月份分组的适配器
 */
public final class MotionLogNewAdapter extends BaseQuickAdapter<MotionLogBeanItem, BaseViewHolder> implements StickyRecyclerHeadersAdapter {

    public MotionLogNewAdapter() {
        super(R.layout.item_motion_log_new, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MotionLogBeanItem item) {
        // 公里
        String distance = String.format("%.2f", (int) item.getSteps() * 0.6 / 1000);
        // Distance uses 0.6 m per step after truncating steps to int; for example, 10000 steps
        // gives 6.00. Names outside the five known types fall back to the first icon, and only
        // type 1 shows the name without a target.
        holder.setText(R.id.tv_log_type, distance + "公里")
                // 类型
                .setImageResource(R.id.iv_sport_type, switch (item.getName()) {
                    case "户外跑" -> R.drawable.ic_log_new1;
                    case "室内跑" -> R.drawable.ic_log_new2;
                    case "健走" -> R.drawable.ic_log_new3;
                    case "徒步" -> R.drawable.ic_log_new4;
                    case "骑行" -> R.drawable.ic_log_new5;
                    default -> R.drawable.ic_log_new1;
                })
                // 目标
                .setText(R.id.tv_target, (item.getType() == 1)
                        ? item.getName()
                        : item.getName() + "（目标:" + item.getTarget_steps() + "公里）")
                // 步数
                .setText(R.id.tv_log_step, item.getSteps() + "步");
        // 用时
        int diff = item.getConsume_time() * 1000;
        // Same seconds-to-hh:mm:ss split as in the other log adapters; for example 59 s gives
        // "00:00:59". The millisecond product is int, so it is valid up to 2147483 seconds.
        int hour = diff / 3600000;
        int hour1 = diff % 3600000;
        int minute = hour1 / 60000;
        int second = hour1 % 60000 / 1000;
        String timeStr = String.format("%02d:%02d:%02d", hour, minute, second);
        holder.setText(R.id.tv_log_time, timeStr)
                // 卡路里
                .setText(R.id.tv_calorie, item.getCalorie() + "千卡");
        // 日期
        long createdTime = 0L;
        // A parse failure or a null result leaves createdTime at 0, which is still formatted with
        // DAY_FORMAT.
        try {
            Date created = DateFormats.FULL_PARSER.parse(item.getCreated_time());
            if (created != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(created);
                createdTime = calendar.getTimeInMillis();
            }
        } catch (Exception e) {
            // 解析失败时按 0 处理
        }
        String time = DateUtils.format(createdTime, DateFormats.DAY_FORMAT, "format(...)");
        holder.setText(R.id.tv_date, time);
    }

    @Override
    public final long getHeaderId(int i) {
        // parse reads only the leading "yyyy-MM" part of the string, so every date in the same
        // year and month maps to one instant and therefore one header. An unparsable date falls
        // back to the current time instead.
        final var target = getData().get(i).getDate();
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM").parse(target);
        } catch (Exception e) {
            date = new Date();
        }
        return date.getTime();
    }

}
