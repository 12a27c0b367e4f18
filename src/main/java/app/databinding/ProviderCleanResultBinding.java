package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;

/**
 * Binding of provider_clean_result, the garbage clean result card: the cleaned size. It holds no
 * variables.
 */
public class ProviderCleanResultBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.tv_cleaned_size, 1);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final TextView tvCleanedSize;

    public long mDirtyFlags = -1L;

    public ProviderCleanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0, the size at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ProviderCleanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvCleanedSize = (TextView) bindings[1];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used only to locate the root during mapping.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProviderCleanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // provider_clean_result, inflated with no parent through the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.provider_clean_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
