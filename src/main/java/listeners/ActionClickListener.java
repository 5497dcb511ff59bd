package listeners;

import android.view.View;
import android.widget.Toast;

import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionStrictBinding;
import com.whcy.healthstepmeter.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import privacy.PrivacyDialog;

/**
 * The privacy dialog's agree button. Kind 1 (strict layout; binding, dialog, callback) agrees only
 * once the check box is ticked; kind 2 (default layout; binding, callback, dialog) agrees at once.
 * Agreeing closes the dialog, then runs the callback.
 */
public final class ActionClickListener implements Function1<View, Unit> {
    public final int kind;
    public final Object binding;
    public final PrivacyDialog privacyDialog;
    public final Function0<Unit> callback;

    @SuppressWarnings("unchecked")
    public ActionClickListener(int kind, Object binding, Object second, Object third) {
        this.kind = kind;
        this.binding = binding;
        // The argument order depends on kind. Kind 1 passes the dialog then the callback; any
        // other kind passes the callback then the dialog.
        this.privacyDialog = (PrivacyDialog) (kind == 1 ? second : third);
        this.callback = (Function0<Unit>) (kind == 1 ? third : second);
    }

    @Override
    public Unit invoke(View view) {
        // If the box is unticked, a hint toast shows and the dialog stays open.
        if (kind == 1 && !((LayoutPrivacyActionStrictBinding) binding).checkBox.isChecked()) {
            Toast.makeText(view.getContext(), R.string.startup_check_agreement, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // The dialog is closed before the callback runs, and the callback's result is returned.
        privacyDialog.dialog.dismiss();
        return callback.invoke();
    }
}
