/*
 * Describes one Wi-Fi network through its SSID, selection, detailed state, network id, MAC
 * address, security flag and level, and can merge with another network; extending Parcelable lets
 * instances travel inside Intents and Bundles.
 */
package com.belrorel.express.lite.awl.function.network;

import android.net.NetworkInfo;
import android.os.Parcelable;

@kotlin.e
public interface WifiNetworkInfo extends Parcelable {
    String getCapabilities();

    void setSelected(boolean selected);

    String getSsid();

    void setDetailedState(NetworkInfo.DetailedState state);

    void setSsid(String mSSid);

    boolean isConnected();

    /**
     * @return NetworkId
     */
    int getNetworkId();

    /**
     * @return MacAddress
     */
    String getMacAddress();

    /**
     * @return is Secured
     */
    boolean isSecured();

    int level();

    WifiNetworkInfo merge(WifiNetworkInfo network);
}
