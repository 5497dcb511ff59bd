/*
 * Binds body-measurement entries into rows that show a title and either the recorded value or a
 * "未记录" placeholder. Whether the entry has content decides the value styling, the add button's
 * selected state, and a flag handed to that button's click handler. Both the add button and the
 * value text get debounced click handlers, and each handler receives the entry and this adapter.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.entity.BodyDataEntity;
import com.whcy.healthstepmeter.R;

import action.ClickAction;

import click.ClickDebouncer;

import listener.BodyDataListener;

import click.AddBodyDataClick;

import android.text.TextUtils;

/**
 * 身体数据适配器
 */
public final class AddBodyDataAdapter extends BaseQuickAdapter<BodyDataEntity, BaseViewHolder> {

    /**
     * Listener given at construction, or null from the no-argument constructor; it is public, and
     * the click handlers receive the adapter itself rather than this listener.
     */
    public final BodyDataListener clickListener;

    public AddBodyDataAdapter() {
        this(null);
    }

    public AddBodyDataAdapter(BodyDataListener bodyDataListener) {
        super(R.layout.item_add_body_data, null);
        this.clickListener = bodyDataListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, BodyDataEntity item) {
        // A null or empty content string counts as not recorded, and this single flag drives the
        // text styling, the button state and the add-click handler below.
        boolean isNotEmpty = !TextUtils.isEmpty(item.getContent());
        TextView tvContent = holder.getView(R.id.tv_content);
        holder.setText(R.id.tv_title, item.getTitle());
        // Both branches set text, color, typeface and size, because recycled view holders would
        // otherwise keep styling left from a previously bound row.
        if (isNotEmpty) {
            tvContent.setText(item.getContent());
            tvContent.setTextColor(Color.parseColor("#008FF5"));
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvContent.setTextSize(18f);
        } else {
            tvContent.setText("未记录");
            tvContent.setTextColor(Color.parseColor("#8C8C8C"));
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvContent.setTextSize(16f);
        }

        // Handlers are re-attached on every bind, so a recycled row's views always act on the
        // entry currently bound, not on an earlier one.
        ClickDebouncer.setDebouncedClick(holder.getView(R.id.btn_add), new AddBodyDataClick(item, this, isNotEmpty));
        ClickDebouncer.setDebouncedClick(tvContent, new ClickAction(12, item, this));

        // The add button's selected state mirrors whether a value exists, so its drawable state
        // can differ for recorded and unrecorded rows.
        holder.getView(R.id.btn_add).setSelected(isNotEmpty);
    }
}
