package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_flow_result, a layout of the mapper for a screen this app doesn't have.
 */
public class LayoutFlowResultBinding extends UnboundLayoutBinding {

    public LayoutFlowResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
