package com.belrorel.express.awl.function.network;

/**
 * Receives each Wi-Fi state change as a WIfiState value.
 */
public interface WifiStateListener {
    /**
     * Callback to notify the state change of WIFI
     */
    void onStateChanged(WIfiState state);
}
