package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of alert_dialog_base, a layout of the mapper for a screen this app doesn't have.
 */
public class AlertDialogBaseBinding extends UnboundLayoutBinding {

    public AlertDialogBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
