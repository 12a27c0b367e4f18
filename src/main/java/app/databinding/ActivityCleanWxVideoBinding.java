package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_clean_wx_video, a layout of the mapper for a screen this app doesn't have.
 */
public class ActivityCleanWxVideoBinding extends UnboundLayoutBinding {

    public ActivityCleanWxVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
