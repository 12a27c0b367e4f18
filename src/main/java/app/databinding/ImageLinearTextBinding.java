/*
 * Abstract base binding that holds an image, a linear layout and a text view as final fields. They
 * are set once from the subclass constructor after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    public ImageLinearTextBinding(Object obj, View view, int localFieldCount,
                                  ImageView imageView, LinearLayout linearLayout, TextView textView) {
        // localFieldCount is the number of observed fields the subclass tracks.
        // ImageLinearTextFrameBinding passes 0.
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
