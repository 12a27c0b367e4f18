package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the WiFi list page shown when no network was found; it binds no views.
 */
public abstract class FragmentWifiListEmptyBinding extends ViewDataBinding {

    public FragmentWifiListEmptyBinding(Object component, View rootView, int viewCount) {
        super(component, rootView, viewCount);
    }

    @NonNull
    public static FragmentWifiListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWifiListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // fragment_wifi_list_empty, inflated with no parent.
        return ViewDataBinding.inflateInternal(inflater, 2114715763, null, false, component);
    }
}
