package wifi;

import android.net.NetworkInfo;

/**
 * One Wi-Fi network as the list and detail screens show it. The ssid is held in the quoted form
 * that WifiInfo and WifiConfiguration use; the raw ssid is the bare name from the scan.
 */
public interface Wifi {
    String ssid();

    /** The ssid as shown: "<unknown ssid>" when the system hides it. */
    String name();

    String getRawSsid();

    /** Signal strength in dBm. */
    int level();

    boolean isConnected();

    NetworkInfo.DetailedState getDetailedState();

    String getStatusText();

    /** "密码错误" after the last attempt was refused for its password, else null. */
    String errorMessage();

    /** One of the WifiItem.SECURITY_* values. */
    String securityType();

    boolean isSecured();

    boolean isEncrypted();

    boolean needsPassword();

    /** Whether the phone holds a configured network of this ssid. */
    boolean isSaved();

    boolean isPreviouslyConnected();

    boolean isOld();
}
