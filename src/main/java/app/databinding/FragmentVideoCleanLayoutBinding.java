package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_video_clean_layout, a layout of the mapper for a screen this app doesn't have.
 */
public class FragmentVideoCleanLayoutBinding extends UnboundLayoutBinding {

    public FragmentVideoCleanLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
