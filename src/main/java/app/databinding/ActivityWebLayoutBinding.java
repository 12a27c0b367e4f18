package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding that the mapper names for activity_web_layout: the layout's views are those of
 * {@link WebViewLayoutBinding}.
 */
public class ActivityWebLayoutBinding extends WebViewLayoutBinding {

    public ActivityWebLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
