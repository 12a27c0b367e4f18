package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of app_fragment_found, a layout of the mapper for a screen this app doesn't have.
 */
public class AppFragmentFoundBinding extends UnboundLayoutBinding {

    public AppFragmentFoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
