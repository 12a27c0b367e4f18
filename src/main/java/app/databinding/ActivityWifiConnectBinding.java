package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the WiFi list screen: the back button above the frame that holds the scan, list or
 * empty fragment.
 */
public abstract class ActivityWifiConnectBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnBack;

    public ActivityWifiConnectBinding(Object component, View rootView, int viewCount, TextView btnBack) {
        super(component, rootView, viewCount);
        this.btnBack = btnBack;
    }
}
