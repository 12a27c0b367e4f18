package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of wx_clean_item_layout, a layout of the mapper for a screen this app doesn't have.
 */
public class WxCleanItemLayoutBinding extends UnboundLayoutBinding {

    public WxCleanItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
