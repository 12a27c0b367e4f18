package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_wifi_homepage, a layout of the mapper for a screen this app doesn't have.
 */
public class ItemWifiHomepageBinding extends UnboundLayoutBinding {

    public ItemWifiHomepageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
