package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the traffic result card: cellular and WiFi tabs, and the current and peak speeds
 * each as a value and a unit.
 */
public abstract class TrafficStateBinding extends ViewDataBinding {

    @NonNull
    public final TextView cellularButton;

    @NonNull
    public final TextView primaryUnit;

    @NonNull
    public final TextView primaryValue;

    @NonNull
    public final TextView secondaryUnit;

    @NonNull
    public final TextView secondaryValue;

    @NonNull
    public final TextView wifiButton;

    public TrafficStateBinding(Object component, View rootView, int viewCount, TextView cellularButton, TextView primaryUnit, TextView primaryValue, TextView secondaryUnit, TextView secondaryValue, TextView wifiButton) {
        super(component, rootView, viewCount);
        this.cellularButton = cellularButton;
        this.primaryUnit = primaryUnit;
        this.primaryValue = primaryValue;
        this.secondaryUnit = secondaryUnit;
        this.secondaryValue = secondaryValue;
        this.wifiButton = wifiButton;
    }

    @NonNull
    public static TrafficStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrafficStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // layout_flow_result, inflated with no parent.
        return ViewDataBinding.inflateInternal(inflater, 2114715787, null, false, component);
    }
}
