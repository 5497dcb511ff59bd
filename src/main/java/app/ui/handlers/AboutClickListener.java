/*
 * Handles one click on the about screen, choosing the action by the variant fixed at construction.
 * Variant 0 opens the activity's agreement URL in a browser and variant 1 opens its privacy URL;
 * each of those is titled with the Chinese text given. Any other value shows a dialog driven by an
 * AboutActionHandler built with 1 and the same activity.
 */
package app.ui.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.dalbenix.nhealthywalk.ui.user.AboutActivity;

import common.AppActions;
import dialogs.DialogHelper;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and every value other than 0 and 1 falls through to the dialog,
     * so a single listener class can serve several views.
     */
    public final int variant;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int variant) {
        this.variant = variant;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    // Fails fast if the activity is null, before any browser or dialog call is
                    // made.
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    AppActions.openBrowser(this.activity, this.activity.agreementUrl, "用户协议");
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    AppActions.openBrowser(this.activity, this.activity.privacyUrl, "隐私政策");
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    DialogHelper.show(this.activity, new AboutActionHandler(1, this.activity));
                    return;
                }
        }
    }
}
