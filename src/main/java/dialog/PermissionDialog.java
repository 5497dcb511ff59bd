/*
 * Builds a dialog in code: a white, padded vertical layout holding a black title above a dark grey
 * message, placed in a window pinned to the top.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import util.AppUtils;

/** Tells at the top of the screen why a permission is asked for, while the system asks. */
public final class PermissionDialog extends AppCompatDialog {
    public PermissionDialog(Context context, String title, String content) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = AppUtils.dpToPx(16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        // The size 16 is in sp, the default unit of setTextSize.
        titleView.setTextSize(16);
        titleView.setTextColor(Color.BLACK);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.DKGRAY);
        layout.addView(titleView);
        layout.addView(contentView);
        setContentView(layout);
        // The window is checked before use; its transparent background leaves only the layout's
        // white area visible, anchored to the top edge.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.TOP);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
