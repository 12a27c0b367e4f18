package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the usage access prompt of the traffic monitor: continue and cancel.
 */
public abstract class TrafficBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionContinue;

    @NonNull
    public final TextView cancel;

    public TrafficBinding(Object component, View rootView, int viewCount, TextView actionContinue, TextView cancel) {
        super(component, rootView, viewCount);
        this.actionContinue = actionContinue;
        this.cancel = cancel;
    }
}
