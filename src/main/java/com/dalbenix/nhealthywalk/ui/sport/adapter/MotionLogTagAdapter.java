/*
 * Binds motion tags as text labels and colors the label at selectedPosition differently from the
 * others.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.whcy.healthstepmeter.R;

public final class MotionLogTagAdapter extends BaseQuickAdapter<MotionTagBeanItem, BaseViewHolder> {

    /**
     * Starts at 0, so the first tag is highlighted until a caller changes this; rows only recolor
     * when they are rebound.
     */
    public int selectedPosition;

    public MotionLogTagAdapter() {
        super(R.layout.item_motion_log_tag, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MotionTagBeanItem item) {
        holder.setText(R.id.tv_motion_tag, item.getName());
        TextView textView = holder.getView(R.id.tv_motion_tag);
        // Selection is compared with the layout position at bind time; this branch sets the color
        // for the selected row and the other branch sets the color for all remaining rows.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_motion_tag, Color.parseColor("#14B381"));
        } else {
            holder.setTextColor(R.id.tv_motion_tag, Color.parseColor("#999999"));
        }
    }
}
