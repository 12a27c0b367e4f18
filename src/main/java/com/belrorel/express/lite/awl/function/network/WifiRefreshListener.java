/*
 * Callback with a single no-argument onRefresh notification.
 */
package com.belrorel.express.lite.awl.function.network;

@kotlin.e
public interface WifiRefreshListener {
    void onRefresh();
}
