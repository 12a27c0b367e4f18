/*
 * Binds a layout whose root LinearLayout holds a MediumBoldTextView and a TextView, both found by
 * id. mapBindings fills three slots. The array constructor passes slot 2 as the plain TextView and
 * slot 1 as the bold one, matching MediumTextBinding's parameter order. It then clears the root
 * tag, stores this binding on the root and schedules a rebind, which only clears the dirty flag
 * because no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.MediumBoldTextView;

public class LinearTextBinding extends MediumTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2114585327, 1);
        sViewsWithIds.put(2114585280, 2);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (MediumBoldTextView) bindings[1]);

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty bit is set under the lock before requestRebind, which queues the rebind
        // instead of running it at once.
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
        // Stores nothing and returns true for any variable id.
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
