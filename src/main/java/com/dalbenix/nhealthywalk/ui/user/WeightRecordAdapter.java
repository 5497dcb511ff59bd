/*
 * Binds each BodyContentEntity to an item_weight_record row: the record's timestamp as date and
 * time, and its weight with a kg suffix.
 */
package com.dalbenix.nhealthywalk.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.entity.BodyContentEntity;
import com.whcy.healthstepmeter.R;

import common.DateFormats;
import date.DateUtils;

/** Weight records: when each was taken and the weight. */
public final class WeightRecordAdapter extends BaseQuickAdapter<BodyContentEntity, BaseViewHolder> {

    public WeightRecordAdapter() {
        super(R.layout.item_weight_record, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, BodyContentEntity item) {
        // TIME_FORMAT is rendered in the device locale; the third argument is only the message
        // used if the text were null.
        holder.setText(R.id.tv_time, DateUtils.format(item.getTimestamp(), DateFormats.TIME_FORMAT, "format(...)"));
        holder.setText(R.id.tv_weight, item.getWeight() + "kg");
    }
}
