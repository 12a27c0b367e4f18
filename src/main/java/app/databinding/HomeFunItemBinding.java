package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a home function page's binding: icon with its pin, title, description and action.
 */
public abstract class HomeFunItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView pinButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView actionButton;

    public HomeFunItemBinding(Object component, View rootView, int viewCount, ImageView icon, ImageView pinButton, TextView titleText, TextView descText, TextView actionButton) {
        super(component, rootView, viewCount);
        this.icon = icon;
        this.pinButton = pinButton;
        this.titleText = titleText;
        this.descText = descText;
        this.actionButton = actionButton;
    }
}
