package wifiapi;

import java.util.List;

import wifi.Wifi;

/**
 * Receives the network list each time WifiScanner builds it anew.
 */
public interface WifiListener {
    void onScanResults(List<Wifi> list);
}
