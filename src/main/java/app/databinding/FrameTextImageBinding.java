/*
 * Abstract base holding the four views of a frame, text and image layout. The subclass constructor
 * fills them once, and they are never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.MediumBoldTextView;

public abstract class FrameTextImageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MediumBoldTextView boldText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Passes the binding component, root view and observed-field count to ViewDataBinding. It then
     * keeps the view references supplied by the subclass in the order given.
     */
    public FrameTextImageBinding(Object obj, View view, int localFieldCount,
                                 FrameLayout frameLayout, TextView title,
                                 MediumBoldTextView boldText, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = title;
        this.boldText = boldText;
        this.iconImage = imageView;
    }
}
