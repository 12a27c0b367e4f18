package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of video_clean_item_layout, a layout of the mapper for a screen this app doesn't have.
 */
public class VideoCleanItemLayoutBinding extends UnboundLayoutBinding {

    public VideoCleanItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
