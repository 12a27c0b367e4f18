package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the network prompt's binding: a tip with a stop and a continue action.
 */
public abstract class FlowUsageBinding extends ViewDataBinding {

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView actionStop;

    @NonNull
    public final TextView actionContinue;

    public FlowUsageBinding(Object component, View rootView, int viewCount, TextView tip, TextView actionStop, TextView actionContinue) {
        super(component, rootView, viewCount);
        this.tip = tip;
        this.actionStop = actionStop;
        this.actionContinue = actionContinue;
    }
}
