/* Stand-in for the Kuaishou ad SDK's native ad: the members the app calls. */
package com.kwad.sdk.api;

public interface KsNativeAd {
    interface VideoPlayListener {
    }

    void setVideoPlayListener(VideoPlayListener listener);

    void sendWinNotification(int bidEcpm);
}
