package actions;

import android.widget.Toast;

import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.whcy.healthstepmeter.R;

import ad.workflow.PrivacyDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import privacy.VipDialogPresenter;

/**
 * What the VIP dialog's buttons do: cancel (0) moves the flow on; confirm (1) buys the membership
 * through the presenter and moves the flow on once the payment has answered.
 */
public final class VipDialogAction implements Function1<Integer, Unit> {
    public final MainActivity activity;
    public final PrivacyDialogListener listener;

    public VipDialogAction(MainActivity activity, PrivacyDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Integer which) {
        // Every value other than 0 is handled as confirm.
        if (which == 0) {
            listener.node.skip(listener.workFlow);
            return Unit.INSTANCE;
        }
        // The presenter comes from the activity's lazy delegate and is built on first use.
        VipDialogPresenter presenter = activity.vipDialogPresenter$delegate.getValue();
        presenter.buyVip(activity, paid -> {
            // The flow moves on whether or not the payment went through; an unpaid result only
            // adds a toast first.
            if (!paid) {
                Toast.makeText(activity, R.string.startup_vip_unpaid, Toast.LENGTH_SHORT).show();
            }
            listener.node.skip(listener.workFlow);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
