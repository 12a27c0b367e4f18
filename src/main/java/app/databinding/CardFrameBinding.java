/*
 * Binds a layout whose root FrameLayout holds a CardView and a FrameLayout, both found by id and
 * handed to AbstractCardFrameBinding. The public two-argument constructor walks the view tree with
 * mapBindings into a three-slot array. The array constructor then casts the slots, clears the
 * root's tag, stores this binding on the root and marks it dirty. No variables are declared and
 * nothing is observed, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardFrameBinding extends AbstractCardFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each entry maps a view id to its slot in the array mapBindings fills; slot 0 is kept for the
     * root, so ids start at 1 and the count passed to mapBindings is 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2114584672, 1);
        sViewsWithIds.put(2114584732, 2);
    }

    @NonNull
    public final FrameLayout mRootLayout;

    /**
     * Bit 0x1 means a full rebind is due and zero means nothing is pending; all accesses take the
     * instance lock.
     */
    public long mDirtyFlags = -1L;

    public CardFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (FrameLayout) bindings[2]);

        this.mRootLayout = (FrameLayout) bindings[0];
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
