package com.belrorel.express.awl.function.network;

import java.util.List;

/**
 * Receives the loaded networks as a list of any WifiNetwork subtype.
 */
public interface NetworkListListener {
    void onNetworksLoaded(List<? extends WifiNetwork> networks);
}
