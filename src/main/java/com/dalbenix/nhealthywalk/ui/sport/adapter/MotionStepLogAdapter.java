/*
 * Binds step-log entries into rows showing a phrase chosen from the activity name, the entry's
 * date rewritten with 年/月/日 suffixes, and the step count as an integer.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.whcy.healthstepmeter.R;

import java.util.Objects;

public final class MotionStepLogAdapter extends BaseQuickAdapter<MotionLogBeanItem, BaseViewHolder> {

    public MotionStepLogAdapter() {
        super(R.layout.item_motion_step_log, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MotionLogBeanItem item) {
        TextView textView = holder.itemView.findViewById(R.id.tv_log_type);

        final var type = item.getName();
        // Objects.equals tolerates a null name; any name other than "户外跑" or "徒步" gets empty text
        // so a recycled row shows nothing stale.
        if (Objects.equals(type, "户外跑")) {
            textView.setText("您跑步一共运动了");
        } else if (Objects.equals(type, "徒步")) {
            textView.setText("您走路一共运动了");
        } else {
            textView.setText("");
        }

        // The length check guards the substrings, which read fixed positions 0–4, 5–7 and 8–10 and
        // assume a zero-padded year-month-day layout with one-character separators.
        if (item.getDate().length() > 9) {
            String year = item.getDate().substring(0, 4);
            String month = item.getDate().substring(5, 7);
            String day = item.getDate().substring(8, 10);
            holder.setText(R.id.tv_log_month, year + "年" + month + "月" + day + "日");
        } else {
            holder.setText(R.id.tv_log_month, "");
        }

        holder.setText(R.id.tv_log_step, ((int) item.getSteps()) + "步");

    }
}
