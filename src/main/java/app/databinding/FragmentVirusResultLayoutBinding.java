package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_virus_result_layout, a layout of the mapper for a screen this app doesn't
 * have (the antivirus result is a card of the result page).
 */
public class FragmentVirusResultLayoutBinding extends UnboundLayoutBinding {

    public FragmentVirusResultLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
