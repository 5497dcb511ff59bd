package dialogs;

/** The app's dialogs, shown from its screens. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Asks to agree to the user agreement and privacy policy; agreeing runs onAgree. */
    public static void showAgreementDialog(android.content.Context context, kotlin.jvm.functions.Function0<kotlin.Unit> onAgree) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后登录")
                .setPositiveButton("同意", (dialog, which) -> onAgree.invoke())
                .setNegativeButton("取消", null)
                .show();
    }
}
