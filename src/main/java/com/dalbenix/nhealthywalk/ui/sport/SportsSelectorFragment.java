/*
 * Lets the user pick one of five sport types and either a free or a target mode, and starts a
 * sport. initView collects the five item views in order, gives each a ModeClickListener holding
 * its 0-based position, styles the current type, and attaches debounced handlers to the mode
 * buttons, distance fields and start button. sportTypeIndex is 1-based while item positions are
 * 0-based, and updateSportTypeUi converts between them and swaps the start image.
 * updateModeButtons highlights free or target according to modeType. requestActivityPermission
 * asks for activity recognition when needed before running GrantedAction. A TargetNumEvent from
 * EventBus replaces the target distance text.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import com.permissionx.guolindev.PermissionMediator;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenix.nhealthywalk.databinding.FragmentSportsSelectorBinding;
import com.dalbenix.nhealthywalk.databinding.TabSportsSelectorBinding;
import com.dalbenix.nhealthywalk.event.TargetNumEvent;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.whcy.healthstepmeter.R;

import ads.AdLoader;

import sportui.GrantedAction;
import sportui.ModeClickListener;
import sportui.PermissionRequestCallback;
import sportui.SportsSelectorActionListener;
import sportui.TargetDistanceClickListener;

import java.util.ArrayList;

import com.allen.library.helper.ShapeBuilder;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import dialog.PermissionDialog;

import dialogs.DialogHelper;

import org.greenrobot.eventbus.ThreadMode;

import org.koin.core.component.KoinComponent;

import click.ClickDebouncer;
import util.AppContext;
import com.permissionx.guolindev.PermissionX;

public final class SportsSelectorFragment extends BaseLazyFragment<FragmentSportsSelectorBinding> implements KoinComponent {
    public static final int initialIndex;
    /**
     * Filled by initView in the order item1 to item5, so a view's position here is the 0-based
     * index that its click listener and updateSportTypeUi use.
     */
    public final ArrayList itemViews = new ArrayList<>();
    /**
     * 1 selects the free-mode styling and 2 the target-mode styling in updateModeButtons; any
     * other value leaves the buttons as they are.
     */
    public int modeType = 1;
    /**
     * 1-based sport type, so the default of 1 selects the first item, at position 0.
     */
    public int sportTypeIndex = 1;
    /**
     * Target distance as text; onSetTargetNumEvent overwrites it with the event's value.
     */
    public String targetDistance = "2.00";

    static {
        initialIndex = 0;
    }

    public static final void updateModeButtons(SportsSelectorFragment sportsSelectorFragment) {
        // Free mode: the free button is filled with the primary color, the target button turns
        // transparent, and the target content goes through ClickDebouncer.collapse.
        if (sportsSelectorFragment.modeType == 1) {
            FragmentSportsSelectorBinding fragmentSportsSelectorBinding = (FragmentSportsSelectorBinding) sportsSelectorFragment.binding;
            ShapeTextView shapeTextView = fragmentSportsSelectorBinding.tvTypeFree;
            ShapeBuilder shapeBuilder = shapeTextView.getShapeBuilder();
            // A ShapeTextView without a builder keeps its current background.
            if (shapeBuilder != null) {
                shapeBuilder.solidColor = AppContext.get().getColor(R.color.primaryColor);
                shapeBuilder.into(shapeTextView);
            }
            ShapeTextView shapeTextView2 = fragmentSportsSelectorBinding.tvTypeTarget;
            ShapeBuilder shapeBuilder2 = shapeTextView2.getShapeBuilder();
            if (shapeBuilder2 != null) {
                shapeBuilder2.solidColor = AppContext.get().getColor(R.color.transparent);
                shapeBuilder2.into(shapeTextView2);
            }
            ShapeLinearLayout llContentTarget = fragmentSportsSelectorBinding.llContentTarget;
            ClickDebouncer.collapse(llContentTarget);
            return;
        }
        // Target mode mirrors the free case: the colors are swapped and the target content goes
        // through ClickDebouncer.show. Values other than 1 and 2 fall through and change nothing.
        if (sportsSelectorFragment.modeType == 2) {
            FragmentSportsSelectorBinding fragmentSportsSelectorBinding2 = (FragmentSportsSelectorBinding) sportsSelectorFragment.binding;
            ShapeTextView shapeTextView3 = fragmentSportsSelectorBinding2.tvTypeFree;
            ShapeBuilder shapeBuilder3 = shapeTextView3.getShapeBuilder();
            if (shapeBuilder3 != null) {
                shapeBuilder3.solidColor = AppContext.get().getColor(R.color.transparent);
                shapeBuilder3.into(shapeTextView3);
            }
            ShapeTextView shapeTextView4 = fragmentSportsSelectorBinding2.tvTypeTarget;
            ShapeBuilder shapeBuilder4 = shapeTextView4.getShapeBuilder();
            if (shapeBuilder4 != null) {
                shapeBuilder4.solidColor = AppContext.get().getColor(R.color.primaryColor);
                shapeBuilder4.into(shapeTextView4);
            }
            ShapeLinearLayout llContentTarget2 = fragmentSportsSelectorBinding2.llContentTarget;
            ClickDebouncer.show(llContentTarget2);
        }
    }

    public static final void requestActivityPermission(SportsSelectorFragment sportsSelectorFragment) {
        // Built before the version check, so every path ends with this same action, either at once
        // or through the permission callback.
        GrantedAction grantedAction = new GrantedAction(sportsSelectorFragment, 1);
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q) on; below that,
        // the action runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionX.isGranted(sportsSelectorFragment.requireContext(), "android.permission.ACTIVITY_RECOGNITION")) {
                Context context = sportsSelectorFragment.requireContext();
                String title = sportsSelectorFragment.getString(R.string.string_step_permission_dialog_title);
                String content = sportsSelectorFragment.getString(R.string.string_step_permission_dialog_content);
                // The explanation dialog is built from the step-permission strings and handed to
                // the request callback, together with the action to run.
                PermissionDialog permissionDialog = DialogHelper.createPermissionDialog(context, title, content);
                new PermissionMediator(sportsSelectorFragment).permissions("android.permission.ACTIVITY_RECOGNITION").request(new PermissionRequestCallback(permissionDialog, grantedAction, sportsSelectorFragment, 3));
            } else {
                grantedAction.invoke();
            }
        } else {
            grantedAction.invoke();
        }
    }

    @Override
    public final Koin getKoin() {
        // Resolves dependencies from the global Koin container.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void initView() {
        // Clearing first keeps the list at exactly five views if initView runs again; otherwise a
        // second run would leave ten entries and the positions would no longer match the items.
        itemViews.clear();
        itemViews.add(((FragmentSportsSelectorBinding) binding).rootView.findViewById(R.id.item1));
        itemViews.add(((FragmentSportsSelectorBinding) binding).rootView.findViewById(R.id.item2));
        itemViews.add(((FragmentSportsSelectorBinding) binding).rootView.findViewById(R.id.item3));
        itemViews.add(((FragmentSportsSelectorBinding) binding).rootView.findViewById(R.id.item4));
        itemViews.add(((FragmentSportsSelectorBinding) binding).rootView.findViewById(R.id.item5));
        int index = 0;
        for (Object item : itemViews) {
            int nextIndex = index + 1;
            ((View) item).setOnClickListener(new ModeClickListener(this, index));
            index = nextIndex;
        }
        // Converts the 1-based field to a 0-based position; the default 1 styles item position 0.
        updateSportTypeUi(sportTypeIndex - 1);
        FragmentSportsSelectorBinding fragmentSportsSelectorBinding = (FragmentSportsSelectorBinding) binding;
        ShapeTextView tvTypeFree = fragmentSportsSelectorBinding.tvTypeFree;
        // The two mode buttons use ClickDebouncer's default interval, while the distance fields
        // below pass 200 ms and the start button 1000 ms.
        ClickDebouncer.setDebouncedClick(tvTypeFree, new SportsSelectorActionListener(this, 0));
        ShapeTextView tvTypeTarget = fragmentSportsSelectorBinding.tvTypeTarget;
        ClickDebouncer.setDebouncedClick(tvTypeTarget, new SportsSelectorActionListener(this, 1));
        TextView tvSetDistance = fragmentSportsSelectorBinding.tvSetDistance;
        ClickDebouncer.setDebouncedClick(200L, tvSetDistance, new SportsSelectorActionListener(this, 2));
        TextView tvTargetDistance = fragmentSportsSelectorBinding.tvTargetDistance;
        // This listener receives the binding rather than the fragment, unlike the others.
        ClickDebouncer.setDebouncedClick(200L, tvTargetDistance, new TargetDistanceClickListener(fragmentSportsSelectorBinding, 6));
        ImageView llStartSport = fragmentSportsSelectorBinding.llStartSport;
        ClickDebouncer.setDebouncedClick(1000L, llStartSport, new SportsSelectorActionListener(this, 4));
    }

    @Override
    public final void initAd() {
        FragmentActivity activityRequireActivity = requireActivity();
        CardView adContainer = ((FragmentSportsSelectorBinding) binding).adContainer;
        // The banner is placed in the ad card, with a SportsSelectorActionListener passed
        // alongside it.
        AdLoader.loadBanner(activityRequireActivity, adContainer, new SportsSelectorActionListener(this, 5), 24);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View viewInflate = inflater.inflate(R.layout.fragment_sports_selector, null, false);
        // missingId follows each lookup, so the exception names the first required view that is
        // absent.
        int missingId = R.id.ad_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, R.id.ad_container);
        if (cardView != null) {
            missingId = R.id.item1;
            View item1 = ViewBindings.findChildViewById(viewInflate, R.id.item1);
            if (item1 != null) {
                // Each of the five items is bound only to check the tab layout's children inside
                // it; the bindings are discarded.
                TabSportsSelectorBinding.bind(item1);
                missingId = R.id.item2;
                View item2 = ViewBindings.findChildViewById(viewInflate, R.id.item2);
                if (item2 != null) {
                    TabSportsSelectorBinding.bind(item2);
                    missingId = R.id.item3;
                    View item3 = ViewBindings.findChildViewById(viewInflate, R.id.item3);
                    if (item3 != null) {
                        TabSportsSelectorBinding.bind(item3);
                        missingId = R.id.item4;
                        View item4 = ViewBindings.findChildViewById(viewInflate, R.id.item4);
                        if (item4 != null) {
                            TabSportsSelectorBinding.bind(item4);
                            missingId = R.id.item5;
                            View item5 = ViewBindings.findChildViewById(viewInflate, R.id.item5);
                            if (item5 != null) {
                                TabSportsSelectorBinding.bind(item5);
                                missingId = R.id.ll_content_target;
                                ShapeLinearLayout shapeLinearLayout =
                                        (ShapeLinearLayout) ViewBindings.findChildViewById(
                                                viewInflate, R.id.ll_content_target);
                                if (shapeLinearLayout != null) {
                                    missingId = R.id.ll_start_sport;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ll_start_sport);
                                    if (imageView != null) {
                                        missingId = R.id.ll_type;
                                        // ll_type must exist, but it is not passed to the binding.
                                        if ((ShapeLinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_type)
                                                != null) {
                                            missingId = R.id.tv_set_distance;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_set_distance);
                                            if (textView != null) {
                                                missingId = R.id.tv_target_distance;
                                                TextView textView2 = (TextView)
                                                        ViewBindings.findChildViewById(viewInflate, R.id.tv_target_distance);
                                                if (textView2 != null) {
                                                    missingId = R.id.tv_type_free;
                                                    ShapeTextView shapeTextView =
                                                            (ShapeTextView) ViewBindings.findChildViewById(
                                                                    viewInflate, R.id.tv_type_free);
                                                    if (shapeTextView != null) {
                                                        missingId = R.id.tv_type_target;
                                                        ShapeTextView shapeTextView2 = (ShapeTextView)
                                                                ViewBindings.findChildViewById(viewInflate, R.id.tv_type_target);
                                                        if (shapeTextView2 != null) {
                                                            return new FragmentSportsSelectorBinding(
                                                                    (NestedScrollView) viewInflate, cardView,
                                                                    shapeLinearLayout, imageView, textView, textView2,
                                                                    shapeTextView, shapeTextView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean needEventBus() {
        // Returns true; onSetTargetNumEvent below only receives events while the fragment is
        // registered with EventBus.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activityRequireActivity = requireActivity();
        ImmersionBar immersionBar = ImmersionBar.with(activityRequireActivity);
        int color = ContextCompat.getColor(activityRequireActivity, R.color.transparent);
        // Reapplied on every resume, so the status bar turns transparent with light text whenever
        // this fragment comes back into view.
        immersionBar.statusBarColorInt(color);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    /**
     * Delivered on the main thread, so the event's value can be written straight into the
     * TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetTargetNumEvent(TargetNumEvent event) {
        // The stored text and the shown text are always the same value.
        targetDistance = event.getNum();
        ((FragmentSportsSelectorBinding) binding).tvTargetDistance.setText(targetDistance);
    }

    public final void updateSportTypeUi(int selectedIndex) {
        // Stores the 1-based type. Passing 2 sets sportTypeIndex to 3, marks position 2 as
        // selected, and picks ic_sport_type3 below.
        sportTypeIndex = selectedIndex + 1;
        int index = 0;
        for (Object next : itemViews) {
            int nextIndex = index + 1;
            View itemView = (View) next;
            boolean selected = index == selectedIndex;
            TextView textView = (TextView) itemView.findViewById(R.id.tv_title);
            // Titles are fixed by position: 0 is "户外跑", 1 "室内跑", 2 "健走", 3 "徒步", and any later
            // position "骑行".
            textView.setText(index != 0 ? index != 1 ? index != 2 ? index != 3 ? "骑行" : "徒步" : "健走" : "室内跑" :
                    "户外跑");
            textView.setTextSize(selected ? 20.0f : 16.0f);
            textView.setTextColor(Color.parseColor(selected ? "#ffffff" : "#99ffffff"));
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            View ivIndicator = itemView.findViewById(R.id.iv_indicator);
            // Selection is shown through the indicator's selected state rather than by hiding it.
            ClickDebouncer.setSelected(ivIndicator, selected);
            index = nextIndex;
        }
        int type = sportTypeIndex;
        // Types 1 to 5 each pick their own start image; a value outside that range leaves the
        // current image unchanged.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type == 5) {
                            ((FragmentSportsSelectorBinding) binding).llStartSport.setImageResource(R.drawable.ic_sport_type5);
                            return;
                        }
                        return;
                    } else {
                        ((FragmentSportsSelectorBinding) binding).llStartSport.setImageResource(R.drawable.ic_sport_type4);
                        return;
                    }
                } else {
                    ((FragmentSportsSelectorBinding) binding).llStartSport.setImageResource(R.drawable.ic_sport_type3);
                    return;
                }
            }
            ((FragmentSportsSelectorBinding) binding).llStartSport.setImageResource(R.drawable.ic_sport_type2);
            return;
        }
        ((FragmentSportsSelectorBinding) binding).llStartSport.setImageResource(R.drawable.ic_sport_type1);
    }
}
