package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the free connect result header: a text above the connect button.
 */
public abstract class AbstractListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout connectButton;

    @NonNull
    public final LinearLayout itemTop;

    @NonNull
    public final TextView textView;

    public AbstractListItemBinding(Object component, View rootView, int viewCount, LinearLayout connectButton, LinearLayout itemTop, TextView textView) {
        super(component, rootView, viewCount);
        this.connectButton = connectButton;
        this.itemTop = itemTop;
        this.textView = textView;
    }

    @NonNull
    public static AbstractListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // free_connect_result_header, inflated with no parent.
        return ViewDataBinding.inflateInternal(inflater, 2114715766, null, false, component);
    }
}
