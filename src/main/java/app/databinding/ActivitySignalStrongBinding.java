package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;

/**
 * Binding of activity_signal_strong: the back and close buttons and the three icons that spin
 * one after another. It holds no variables.
 */
public class ActivitySignalStrongBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.ic_success_1, 3);
        sViewsWithIds.put(R.id.ic_success_2, 4);
        sViewsWithIds.put(R.id.ic_success_3, 5);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView icSuccess1;

    @NonNull
    public final ImageView icSuccess2;

    @NonNull
    public final ImageView icSuccess3;

    public long mDirtyFlags = -1L;

    public ActivitySignalStrongBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySignalStrongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (ImageView) bindings[1];
        this.btnClose = (TextView) bindings[2];
        this.icSuccess1 = (ImageView) bindings[3];
        this.icSuccess2 = (ImageView) bindings[4];
        this.icSuccess3 = (ImageView) bindings[5];

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
