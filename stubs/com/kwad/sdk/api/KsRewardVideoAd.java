/* Stand-in for the Kuaishou ad SDK's reward video ad: the member the app calls. */
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
