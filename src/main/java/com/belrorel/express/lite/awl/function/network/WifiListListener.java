package com.belrorel.express.lite.awl.function.network;

import java.util.List;

/**
 * Receives a list of wifi networks.
 */
@kotlin.e
public interface WifiListListener {
    /**
     * The wildcard accepts a list of any WifiNetworkInfo subtype without copying it.
     */
    void onNetworksLoaded(List<? extends WifiNetworkInfo> list);
}
