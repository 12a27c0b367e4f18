package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a WiFi list row: name, state label, security check label, lock and signal icons, and
 * the divider below.
 */
public abstract class WifiItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivSignal;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCheckSecurity;

    @NonNull
    public final TextView tvWifiName;

    @NonNull
    public final TextView tvWifiState;

    public WifiItemBinding(Object component, View rootView, int viewCount, ImageView ivLock, ImageView ivSignal, View line, TextView tvCheckSecurity, TextView tvWifiName, TextView tvWifiState) {
        super(component, rootView, viewCount);
        this.ivLock = ivLock;
        this.ivSignal = ivSignal;
        this.line = line;
        this.tvCheckSecurity = tvCheckSecurity;
        this.tvWifiName = tvWifiName;
        this.tvWifiState = tvWifiState;
    }
}
