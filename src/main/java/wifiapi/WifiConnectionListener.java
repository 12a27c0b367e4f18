package wifiapi;

/**
 * Receives each change of the Wi-Fi link: connected or not.
 */
public interface WifiConnectionListener {
    void onWifiEnabledChanged(boolean connected);
}
