package com.belrorel.express.awl.function.network;

/**
 * Reports connection changes through wasConnected and errors as message strings.
 */
public interface NetworkEventListener {
    void onConnectionChanged(boolean wasConnected);
    void onError(String error);
}
