/*
 * Workflow step that shows either the privacy-consent dialog (type 0) or the VIP offer dialog (any
 * other type) on an activity. The flow first asks shouldEnter, which says yes only while the
 * matching flag in AdLocalCache is unset and the activity is alive. enter then shows the dialog,
 * or calls skip if the activity died in the meantime; skip hands control to WorkFlowRunner.next.
 * Both dialogs get a PrivacyDialogListener bound to this node and the flow, and accepting through
 * it calls skip, which advances the flow. The callback passed in must be the MainActivity, since
 * enter casts it.
 */
package ad.workflow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.google.common.base.Preconditions;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.whcy.healthstepmeter.R;

import actions.VipDialogAction;

import callbacks.Callback;

import click.ClickDebouncer;

import handlers.ListenerAction;

import privacy.DialogCloseClick;
import privacy.PrivacyDialog;
import privacy.VipButtonClick;
import privacy.VipDialog;
import privacy.VipDialogPresenter;

import sdk.AdLog;

/**
 * 弹窗节点
 */
public final class DialogNode implements WorkFlowNode {
    /**
     * Selects the dialog: 0 for privacy, every other value for VIP; each switch in the class
     * branches on it.
     */
    public final int type;
    public final Activity activity;
    /**
     * Must be a MainActivity at runtime: enter casts it to reach the dialog host and the VIP
     * presenter, and any other implementation fails with ClassCastException.
     */
    public final WorkFlowCallback callback;

    /**
     * Both branches run the same null checks and assignments, so i affects later behavior only
     * through the type field.
     */
    public DialogNode(Activity activity, WorkFlowCallback callback, int i) {
        this.type = i;
        if (i == 1) {
            Preconditions.checkNotNull(activity, "activity");
            Preconditions.checkNotNull(callback, "callback");
            this.activity = activity;
            this.callback = callback;
            return;
        }
        Preconditions.checkNotNull(activity, "activity");
        Preconditions.checkNotNull(callback, "callback");
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean shouldEnter() {
        switch (this.type) {
            case 0:
                // Example: if privacy is already agreed this gives false, so the flow passes this
                // node without showing anything; if it is not agreed and the activity is live, it
                // gives true.
                return (AdLocalCache.INSTANCE.isPrivacyAgree() || this.activity.isFinishing() || this.activity.isDestroyed()) ? false : true;
            default:
                return (AdLocalCache.INSTANCE.getVipDialogShowed() || this.activity.isFinishing() || this.activity.isDestroyed()) ? false : true;
        }
    }

    @Override
    public void enter(WorkFlow workFlow) {
        switch (this.type) {
            case 0:
                Preconditions.checkNotNull(workFlow, "workFlow");
                // Checked again because the activity may finish between shouldEnter and enter;
                // showing a dialog on a finishing activity would fail, so the node skips and the
                // flow keeps moving.
                if (this.activity.isFinishing() || this.activity.isDestroyed()) {
                    AdLog.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, but activity is destroyed, skip.");
                    skip(workFlow);
                    return;
                } else {
                    PrivacyDialogListener listener = new PrivacyDialogListener(this, workFlow);
                    MainActivity mainActivity = (MainActivity) this.callback;
                    // The dialog receives two Callback wrappers around the same listener, told
                    // apart by the codes 2 and 3; enter returns without advancing, so the flow
                    // waits here until the listener acts.
                    new PrivacyDialog(mainActivity, false, new Callback(listener, 2), new Callback(listener, 3)).dialog.show();
                    AdLog.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, show privacy dialog.");
                    return;
                }
            default:
                Preconditions.checkNotNull(workFlow, "workFlow");
                if (this.activity.isFinishing() || this.activity.isDestroyed()) {
                    AdLog.log("CJAdSdk.WorkFlow", "VipDialogNode enter, but activity is destroyed, skip.");
                    skip(workFlow);
                    return;
                } else {
                    PrivacyDialogListener listener = new PrivacyDialogListener(this, workFlow);
                    MainActivity mainActivity = (MainActivity) this.callback;
                    final VipDialogPresenter value = (VipDialogPresenter) mainActivity.vipDialogPresenter$delegate.getValue();
                    final VipDialogAction action = new VipDialogAction(mainActivity, listener);
                    final ListenerAction closeAction = new ListenerAction(listener, 13);
                    value.getClass();
                    final VipDialog dialog = new VipDialog(mainActivity, R.style.PrivacyDialog_Default);
                    // Inflated with no parent and attachToRoot false; the root is later cast to
                    // ConstraintLayout, so the layout's root must be that type.
                    View view = mainActivity.getLayoutInflater().inflate(R.layout.layout_vip_dialog, null, false);
                    // 依次检查布局中必需的子视图，缺失时记录其 id
                    int missingId = R.id.btn_cancel;
                    ShapeLinearLayout cancelButton = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.btn_cancel);
                    if (cancelButton != null) {
                        missingId = R.id.btn_close;
                        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                R.id.btn_close);
                        if (closeButton != null) {
                            // Example: if btn_confirm is absent, missingId was set to btn_confirm
                            // just before its lookup, the null check fails, control falls out of
                            // every enclosing block, and the exception below names btn_confirm.
                            missingId = R.id.btn_confirm;
                            QMUIAlphaFrameLayout confirmButton = (QMUIAlphaFrameLayout) ViewBindings.findChildViewById(view,
                                    R.id.btn_confirm);
                            if (confirmButton != null) {
                                missingId = R.id.content_layout;
                                if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout)
                                        != null) {
                                    missingId = R.id.feature_flow;
                                    if ((Flow) ViewBindings.findChildViewById(view, R.id.feature_flow) != null) {
                                        missingId = R.id.line;
                                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                                            missingId = R.id.scl_content;
                                            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.scl_content) != null) {
                                                missingId = R.id.title_desc;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.title_desc)
                                                        != null) {
                                                    missingId = R.id.tv_1;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_1)
                                                            != null) {
                                                        missingId = R.id.vip_feature1;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.vip_feature1) != null) {
                                                            missingId = R.id.vip_feature2;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.vip_feature2) != null) {
                                                                // Reached only when all eleven required views are
                                                                // present; the dialog is made non-cancelable, so
                                                                // back presses and outside touches do not dismiss it
                                                                // and only the wired buttons respond.
                                                                dialog.setContentView((ConstraintLayout) view);
                                                                dialog.setCancelable(false);
                                                                dialog.setCanceledOnTouchOutside(false);
                                                                // Close is registered through ClickDebouncer with
                                                                // 200 and the ListenerAction; cancel and confirm
                                                                // both use 1000 and share one VipDialogAction, told
                                                                // apart by the last argument, 0 or 1.
                                                                ClickDebouncer.setDebouncedClick(200L, closeButton, new DialogCloseClick(3, dialog, closeAction));
                                                                ClickDebouncer.setDebouncedClick(1000L, cancelButton, new VipButtonClick(action, dialog, 0));
                                                                ClickDebouncer.setDebouncedClick(1000L, confirmButton, new VipButtonClick(action, dialog, 1));
                                                                dialog.show();
                                                                AdLog.log("CJAdSdk.WorkFlow", "VipDialogNode enter, show vip dialog.");
                                                                return;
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
                    // Any failed lookup lands here with missingId holding the view checked last,
                    // which is turned into its resource name for the message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }

    /**
     * The type makes no difference: both cases advance through WorkFlowRunner.next. Called when
     * the activity is gone and from PrivacyDialogListener.onAccept.
     */
    public final void skip(WorkFlow workFlow) {
        switch (this.type) {
            case 0:
                WorkFlowRunner.next(workFlow);
                return;
            default:
                WorkFlowRunner.next(workFlow);
                return;
        }
    }
}
