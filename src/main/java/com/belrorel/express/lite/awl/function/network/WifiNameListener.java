/*
 * Callback receiving a selected SSID string through onSsidSelected.
 */
package com.belrorel.express.lite.awl.function.network;

@kotlin.e
public interface WifiNameListener {

    void onSsidSelected(String ssid);
}
