package privacy;

import android.app.Activity;

import billing.BillingClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Buys the VIP membership that the VIP dialog offers, through the billing service. */
public final class VipDialogPresenter {
    public static final String VIP_PRODUCT = "vip";

    public void buyVip(Activity activity, Function1<Boolean, Unit> onResult) {
        // The product id is the fixed string vip; onResult receives the billing outcome.
        BillingClient.pay(activity, VIP_PRODUCT, onResult);
    }
}
