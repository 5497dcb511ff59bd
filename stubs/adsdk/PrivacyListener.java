/*
 * Stand-in for the maker's ad SDK privacy listener (adsdk.PrivacyListener): what a privacy
 * consent dialog reports, agreement with a block to run, or refusal.
 */
package adsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PrivacyListener {
    void onAccept(Function0<Unit> block);

    void onReject();
}
