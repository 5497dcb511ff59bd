/*
 * Binds sport-type cards. Each card's description text and icon come from the activity name. Its
 * title color and background fill come from the row position, so the look depends on list order
 * rather than on the item. Positions 0 to 3 each get their own title and background color pair,
 * and every later position reuses the pair for position 0.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;

import com.allen.library.shape.ShapeConstraintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.whcy.healthstepmeter.R;

import com.allen.library.helper.ShapeBuilder;

public final class SportCatalogAdapter extends BaseQuickAdapter<MotionTagBeanItem, BaseViewHolder> {

    public SportCatalogAdapter() {
        super(R.layout.item_sport_type, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MotionTagBeanItem item) {
        // Names other than the five known ones get an empty description and the first icon.
        holder.setText(R.id.tv_type, item.getName())
                .setText(R.id.tv_desc, switch (item.getName()) {
                    case "户外跑" -> "去感受自然的活力与诗意";
                    case "室内跑" -> "增加机体的新陈代谢";
                    case "健走" -> "有氧运动提高肢体的平衡性能";
                    case "徒步" -> "锻炼到身体的每个部位";
                    case "骑行" -> "充分下感受旅行过程之美";
                    default -> "";
                })
                .setImageResource(R.id.iv_type, switch (item.getName()) {
                    case "户外跑" -> R.drawable.ic_sport_type1;
                    case "室内跑" -> R.drawable.ic_sport_type2;
                    case "健走" -> R.drawable.ic_sport_type3;
                    case "徒步" -> R.drawable.ic_sport_type4;
                    case "骑行" -> R.drawable.ic_sport_type5;
                    default -> R.drawable.ic_sport_type1;
                });
        // Text color keyed by layout position, not by sport name, so reordering the list changes a
        // card's colors.
        holder.setTextColor(R.id.tv_type, Color.parseColor(switch (holder.getLayoutPosition()) {
            case 0 -> "#4461F0";
            case 1 -> "#6A9B0A";
            case 2 -> "#E47419";
            case 3 -> "#881BD1";
            default -> "#4461F0";
        }));
        ShapeConstraintLayout shapeConstraintLayout = holder.getView(R.id.scl_content);
        ShapeBuilder shapeBuilder = shapeConstraintLayout.getShapeBuilder();
        // The shape builder is mutated and then re-applied with into(), which pushes the new solid
        // color to the layout; when the builder is null the default background is left untouched.
        if (shapeBuilder != null) {
            shapeBuilder.solidColor = Color.parseColor(switch (holder.getLayoutPosition()) {
                case 0 -> "#DCE6FF";
                case 1 -> "#E2F0CB";
                case 2 -> "#FFE4CD";
                case 3 -> "#F0D9FF";
                default -> "#DCE6FF";
            });
            shapeBuilder.into(shapeConstraintLayout);
        }
    }
}
