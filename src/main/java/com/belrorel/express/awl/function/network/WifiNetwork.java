package com.belrorel.express.awl.function.network;

import android.net.NetworkInfo;
import android.os.Parcelable;

/**
 * A Wi-Fi network entry that can travel in Intents or Bundles as a Parcelable.
 */
public interface WifiNetwork extends Parcelable {
    String getSsid();

    void setSsid(String ssid);

    String getBssid();

    String getSecurity();

    int level();

    void setDetailedState(NetworkInfo.DetailedState s);

    boolean isConnected();

    boolean isHidden();

    void setHidden(boolean hidden);

    int getNetworkType();

    WifiNetwork copyFrom(WifiNetwork earlierResult);

}
