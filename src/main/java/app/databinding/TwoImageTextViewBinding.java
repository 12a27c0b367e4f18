/*
 * Abstract base holding two image views, a text view and a plain divider view as final fields, all
 * set from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View divider;

    public TwoImageTextViewBinding(Object obj, View view, int localFieldCount,
                                   ImageView firstImage, ImageView secondImage, TextView textView, View divider) {
        // The divider is typed as View, so any view class can be passed for it. Each reference is
        // stored as given.
        super(obj, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.textView = textView;
        this.divider = divider;
    }
}
