package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;

/**
 * Binding of fragment_gc_clean_up, the page shown while the garbage is cleaned. Its fragment binds
 * no views.
 */
public class FragmentGcCleanUpBinding extends UnboundLayoutBinding {

    public FragmentGcCleanUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static FragmentGcCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
        // fragment_gc_clean_up, inflated with no parent through the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gc_clean_up, null, false, DataBindingUtil.getDefaultComponent());
    }
}
