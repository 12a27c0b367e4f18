/*
 * Binds a layout whose root FrameLayout holds one MediumBoldTextView, found by id and passed to
 * BoldTextBinding. The public two-argument constructor maps the tree into a two-slot array, with
 * the root at slot 0 and the text view at slot 1. No variables or observed fields exist, so
 * setVariable stores nothing, onFieldChange never triggers a rebind and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.MediumBoldTextView;

public class FrameTextBinding extends BoldTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2114585310, 1);
    }

    @NonNull
    public final FrameLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public FrameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0, (MediumBoldTextView) bindings[1]);

        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise this view as the layout root.
        this.mRootLayout.setTag(null);

        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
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
