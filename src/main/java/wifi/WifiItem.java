package wifi;

import android.net.NetworkInfo;

/**
 * The Wifi that WifiScanner builds from a scan result, the connection info and the configured
 * networks.
 */
public class WifiItem implements Wifi {
    public static final String SECURITY_NONE = "NONE";
    public static final String SECURITY_WEP = "WEP";
    public static final String SECURITY_WPA = "WPA";

    private String ssid;
    private String rawSsid;
    private int level;
    private String security = SECURITY_NONE;
    private boolean saved;
    private boolean connected;
    private NetworkInfo.DetailedState detailedState = NetworkInfo.DetailedState.IDLE;
    private String statusText = "";
    private String errorMessage;
    private String ipAddress;

    public WifiItem() {
    }

    WifiItem(String rawSsid, int level, String security, boolean saved) {
        this.ssid = rawSsid.isEmpty() ? "" : "\"" + rawSsid + "\"";
        this.rawSsid = rawSsid;
        this.level = level;
        this.security = security;
        this.saved = saved;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    void setDetailedState(NetworkInfo.DetailedState detailedState) {
        this.detailedState = detailedState;
    }

    void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getName() {
        return ssid;
    }

    @Override
    public String ssid() {
        return ssid;
    }

    @Override
    public String name() {
        return getName();
    }

    @Override
    public String getRawSsid() {
        return rawSsid;
    }

    @Override
    public int level() {
        return level;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public NetworkInfo.DetailedState getDetailedState() {
        return detailedState;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    @Override
    public String errorMessage() {
        return errorMessage;
    }

    @Override
    public String securityType() {
        return security;
    }

    @Override
    public boolean isSecured() {
        return !SECURITY_NONE.equals(security);
    }

    @Override
    public boolean isEncrypted() {
        return isSecured();
    }

    @Override
    public boolean needsPassword() {
        return isSecured();
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    @Override
    public boolean isPreviouslyConnected() {
        return saved;
    }

    @Override
    public boolean isOld() {
        return saved;
    }
}
