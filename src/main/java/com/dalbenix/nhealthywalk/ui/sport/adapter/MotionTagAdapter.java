/*
 * Binds motion tags as single styled labels, with the row at selectedPosition emphasized. The
 * selected row shows its indicator view and gets black text at 18dp. Every other row hides the
 * indicator and gets grey text at 14dp. Both looks are built by applying a color span and an
 * absolute-size span over the whole name.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.whcy.healthstepmeter.R;

import kotlin.collections.CollectionsKt;

/**
 * 运动标签适配器
 */
public final class MotionTagAdapter extends BaseQuickAdapter<MotionTagBeanItem, BaseViewHolder> {

    /**
     * Defaults to 0, so the first tag renders as selected until a caller sets another position and
     * rebinds the rows.
     */
    public int selectedPosition;

    public MotionTagAdapter() {
        super(R.layout.item_motion_tag, null);
        CollectionsKt.listOf(new Integer[]{R.drawable.ic_type1, R.drawable.ic_type2,
                R.drawable.ic_type3, R.drawable.ic_type4, R.drawable.ic_type5});
    }

    @Override
    public final void convert(BaseViewHolder holder, MotionTagBeanItem item) {
        TextView textView = holder.itemView.findViewById(R.id.tv_motion_tag);
        // Selection is decided from the holder's layout position at bind time, so changing
        // selectedPosition has no visible effect until the affected rows are rebound.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setVisible(R.id.view, true);
            SpannableStringBuilder str = new SpannableStringBuilder();
            Object[] spans = {new ForegroundColorSpan(Color.parseColor("#000000")), new AbsoluteSizeSpan(18, true)};
            SpannableStringBuilder name = new SpannableStringBuilder(item.getName());
            for (Object span : spans) {
                name.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            str.append(name);
            textView.setText(new SpannedString(str));
        } else {
            // BaseViewHolder.setVisible(false) makes the view INVISIBLE, not GONE, so the
            // indicator keeps its space and the row height stays the same whether or not it is
            // selected.
            holder.setVisible(R.id.view, false);
            SpannableStringBuilder str = new SpannableStringBuilder();
            Object[] spans = {new ForegroundColorSpan(Color.parseColor("#999999")), new AbsoluteSizeSpan(14, true)};
            SpannableStringBuilder name = new SpannableStringBuilder(item.getName());
            for (Object span : spans) {
                name.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            str.append(name);
            textView.setText(new SpannedString(str));
        }


    }
}
