/*
 * Callback for Wi-Fi on/off changes and network name changes.
 */
package com.belrorel.express.lite.awl.function.network;

@kotlin.e
public interface WifiSwitchListener {

    void onWifiSwitched(boolean enabled);

    void onWifiNameChanged(String name);
}
