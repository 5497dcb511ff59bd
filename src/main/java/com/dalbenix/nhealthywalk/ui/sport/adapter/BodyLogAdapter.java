/*
 * Binds body-measurement log entries, one row per record, showing the record time and six
 * measurements each suffixed with its unit.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.entity.BodyContentEntity;
import com.whcy.healthstepmeter.R;

import date.DateUtils;

import common.DateFormats;

public final class BodyLogAdapter extends BaseQuickAdapter<BodyContentEntity, BaseViewHolder> {

    public BodyLogAdapter() {
        super(R.layout.item_body_log, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, BodyContentEntity item) {
        // The timestamp is rendered with the shared TIME_FORMAT pattern; each later value is
        // concatenated directly with "cm" or "kg", so the number appears exactly as Java string
        // conversion prints it.
        holder.setText(R.id.tv_log_month, DateUtils.format(item.getTimestamp(), DateFormats.TIME_FORMAT, "format(...)"));
        holder.setText(R.id.tv_height, item.getHeight() + "cm");
        holder.setText(R.id.tv_weight, item.getWeight() + "kg");
        holder.setText(R.id.tv_waist, item.getWaist() + "cm");
        holder.setText(R.id.tv_hip, item.getHip() + "cm");
        holder.setText(R.id.tv_big_leg, item.getBigLeg() + "cm");
        holder.setText(R.id.tv_small_leg, item.getSmallLeg() + "cm");
    }
}
