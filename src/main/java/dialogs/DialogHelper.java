package dialogs;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.whcy.healthstepmeter.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's dialogs, shown from its screens. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Asks whether to clear the cache; confirming runs the action. */
    public static void show(Activity activity, Function0<Unit> onConfirm) {
        // The cancel button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.about_clear_cache_confirm)
                .setPositiveButton(R.string.about_confirm, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(R.string.about_cancel, null)
                .show();
    }

    /** Asks to agree to the user agreement and privacy policy; agreeing runs onAgree. */
    public static void showAgreementDialog(Context context, Function0<Unit> onAgree) {
        // Cancelling or dismissing runs nothing; only the positive button calls onAgree.
        new AlertDialog.Builder(context)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后登录")
                .setPositiveButton("同意", (dialog, which) -> onAgree.invoke())
                .setNegativeButton("取消", null)
                .show();
    }

    /** Asks whether to log out; confirming hands true to onResult. */
    public static void showConfirmDialog(Activity activity, Function1<? super Boolean, Unit> onResult) {
        // Only confirming calls onResult, so it is never handed false.
        new AlertDialog.Builder(activity)
                .setMessage("确定退出登录吗？")
                .setPositiveButton("确定", (dialog, which) -> onResult.invoke(true))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Shows and returns the dialog that explains a permission while it is asked for. */
    public static dialog.PermissionDialog createPermissionDialog(android.content.Context context, String title, String content) {
        // The dialog is shown before it is returned, so the caller gets it already visible and can
        // keep it to dismiss later.
        dialog.PermissionDialog permissionDialog = new dialog.PermissionDialog(context, title, content);
        permissionDialog.show();
        return permissionDialog;
    }
}
