package com.belrorel.express.lite.awl.function.network;

/**
 * Receives wifi state changes.
 */
@kotlin.e
public interface WifiStateListener {

    /**
     * @param enabled WIfiState.
     */
    void onWifiStateChanged(WIfiState enabled);
}
