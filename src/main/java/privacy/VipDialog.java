package privacy;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.hncj.android.ad.repository.localcache.AdLocalCache;

/** The VIP offer dialog. It is offered once: showing it marks it shown. */
public final class VipDialog extends AppCompatDialog {
    public VipDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
        // The dialog is marked only after super.show returns, so a show that throws leaves it
        // unmarked.
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
    }
}
