package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_free_wifi, a layout of the mapper for a screen this app doesn't have.
 */
public class DialogFreeWifiBinding extends UnboundLayoutBinding {

    public DialogFreeWifiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
