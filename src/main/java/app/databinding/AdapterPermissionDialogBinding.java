package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of adapter_permission_dialog, a layout of the mapper for a screen this app doesn't have.
 */
public class AdapterPermissionDialogBinding extends UnboundLayoutBinding {

    public AdapterPermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
