/*
 * Abstract binding base holding a TextView and a MediumBoldTextView, with static inflate methods
 * that build a binding for one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.MediumBoldTextView;

public abstract class MediumTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final MediumBoldTextView mBoldTitle;

    public MediumTextBinding(Object component, View rootView, int viewCount, TextView title, MediumBoldTextView boldTitle) {
        super(component, rootView, viewCount);

        this.mTitle = title;
        this.mBoldTitle = boldTitle;
    }

    @NonNull
    public static MediumTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent registered with DataBindingUtil, which
        // is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediumTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class the data binding
        // mapper has registered for it; the result is cast to MediumTextBinding without a check,
        // so that class must extend it.
        return ViewDataBinding.inflateInternal(inflater, 2114715690, root, attachToRoot, component);
    }

}
