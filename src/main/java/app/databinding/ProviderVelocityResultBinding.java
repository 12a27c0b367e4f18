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
 * Binding of provider_velocity_result, the speed test's result card: download and upload speed,
 * delay, jitter and packet loss.
 */
public class ProviderVelocityResultBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array; 0 is the root
        sViewsWithIds.put(R.id.tv_download, 1);
        sViewsWithIds.put(R.id.tv_upload, 2);
        sViewsWithIds.put(R.id.tv_delay, 3);
        sViewsWithIds.put(R.id.tv_shake, 4);
        sViewsWithIds.put(R.id.tv_lost_package, 5);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvDelay;

    @NonNull
    public final TextView tvShake;

    @NonNull
    public final TextView tvLostPackage;

    public long mDirtyFlags = -1L;

    public ProviderVelocityResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the 5 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProviderVelocityResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDownload = (TextView) bindings[1];
        this.tvUpload = (TextView) bindings[2];
        this.tvDelay = (TextView) bindings[3];
        this.tvShake = (TextView) bindings[4];
        this.tvLostPackage = (TextView) bindings[5];

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProviderVelocityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProviderVelocityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // provider_velocity_result, inflated with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.provider_velocity_result, null, false, component);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
