/*
 * Seven Wi-Fi states covering radio switching, connection status, and unknown.
 */
package com.belrorel.express.lite.awl.function.network;

@kotlin.e
public enum WIfiState {
    ENABLING,
    ENABLED,
    DISABLING,
    DISABLED,
    CONNECTED,
    UNCONNECTED,
    UNKNOWN
}
