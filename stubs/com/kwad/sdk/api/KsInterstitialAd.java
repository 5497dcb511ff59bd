/* Stand-in for the Kuaishou ad SDK's interstitial ad: the member the app calls. */
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    interface AdInteractionListener {
    }

    void setAdInteractionListener(AdInteractionListener listener);
}
