package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a card and the frame that takes the card's content.
 */
public abstract class AbstractCardFrameBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout frameContainer;

    public AbstractCardFrameBinding(Object component, View rootView, int viewCount, CardView cardView, FrameLayout frameContainer) {
        super(component, rootView, viewCount);
        this.cardView = cardView;
        this.frameContainer = frameContainer;
    }
}
