/*
 * Stand-in for the app-store billing service. No payment can be made here: every purchase is
 * answered unpaid, on the main thread.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingClient {
    private BillingClient() {
    }

    /** Buys the product; the listener hears whether it was paid. */
    public static void pay(Activity activity, String productId, Function1<Boolean, Unit> onResult) {
        new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(false));
    }
}
