/*
 * Binds a four-slot layout with a FrameLayout root to ImageLinearTextBinding. On a full rebind it
 * passes the linear layout to ViewVisibilityHelper.setVisible with true. Slots 2 and 3 come from
 * the id table, while slots 0 and 1 are tagged views whose tags are cleared after collection.
 * invalidateAll sets bit 0, and executeBindings snapshots and clears the flags under the lock,
 * acting only when bit 0 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewVisibilityHelper;

public class ImageLinearTextFrameBinding extends ImageLinearTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, so bit 0 is already set; the constructor's invalidateAll then makes it exactly
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only slots 2 and 3 are id-mapped. Slot 1, the linear layout, has no entry here and is
        // collected by its binding tag.
        sViewsWithIds.put(2114585026, 2);
        sViewsWithIds.put(2114585271, 3);
    }

    public ImageLinearTextFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageLinearTextFrameBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 is the LinearLayout, slot 2 the ImageView and slot 3 the TextView. The superclass
        // takes them in the order image, layout, text.
        super(bindingComponent, view, 0, (ImageView) objects[2],
                (LinearLayout) objects[1], (TextView) objects[3]);

        // Clears the binding tag that mapBindings used to find slot 1.
        this.linearLayout.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means that a rebind requested while views
            // are being updated sets fresh bits instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 0 is set by invalidateAll, so this runs after construction and after every later
        // invalidateAll. For example, flags of 1 give 1 & 1 = 1, which is non-zero.
        if ((dirtyFlags & 1L) != 0L) {
            ViewVisibilityHelper.setVisible(this.linearLayout, true);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
