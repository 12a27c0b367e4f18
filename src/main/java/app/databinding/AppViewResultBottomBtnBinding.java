package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of app_view_result_bottom_btn, a layout of the mapper for a screen this app doesn't have.
 */
public class AppViewResultBottomBtnBinding extends UnboundLayoutBinding {

    public AppViewResultBottomBtnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
