package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_request_openwifi, a layout of the mapper for a screen this app doesn't have.
 */
public class DialogRequestOpenwifiBinding extends UnboundLayoutBinding {

    public DialogRequestOpenwifiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
