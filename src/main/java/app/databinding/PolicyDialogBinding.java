package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the privacy-policy dialog's binding: subtitle, the two policy texts, deny and accept.
 */
public abstract class PolicyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView terms;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView deny;

    @NonNull
    public final TextView accept;

    public PolicyDialogBinding(Object component, View rootView, int viewCount, TextView subtitle, TextView terms, TextView privacy, TextView deny, TextView accept) {
        super(component, rootView, viewCount);
        this.subtitle = subtitle;
        this.terms = terms;
        this.privacy = privacy;
        this.deny = deny;
        this.accept = accept;
    }
}
