/*
 * Stand-in for DoKit's NetworkUtils: its network change receiver under the field names
 * the app reads (a, the last network code; b, the listeners), which the library keeps private.
 */
package com.didichuxing.doraemonkit.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Told when the network code changes. */
    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(int networkType);
    }

    public static final class NetworkChangedReceiver {
        /** The network code last reported: 1 ethernet, 2 wifi, 3 5G, 4 4G, 5 3G, 6 2G, 7 unknown, 8 none. */
        public int a;
        public final Set<OnNetworkStatusChangedListener> b = new CopyOnWriteArraySet<>();
    }
}
