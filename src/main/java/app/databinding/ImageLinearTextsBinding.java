/*
 * Binds an eight-slot layout with no variables to ImageTextsBinding. mapBindings gathers the root
 * and seven id-mapped views, and the array constructor casts slots 6, 7, 2, 1, 3, 5 and 4 in the
 * order the superclass takes them. The only state is a dirty flag that invalidateAll sets to 1 and
 * executeBindings resets to 0 without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageLinearTextsBinding extends ImageTextsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. It is overwritten with 1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven ids fill slots 1 to 7. Slot 0 is reserved for the root.
        sViewsWithIds.put(2114585234, 1);
        sViewsWithIds.put(2114585020, 2);
        sViewsWithIds.put(2114585256, 3);
        sViewsWithIds.put(2114585327, 4);
        sViewsWithIds.put(2114585280, 5);
        sViewsWithIds.put(2114584663, 6);
        sViewsWithIds.put(2114584664, 7);
    }

    public ImageLinearTextsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: one root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ImageLinearTextsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 must be a LinearLayout, slot 2 an ImageView and every other passed slot a
        // TextView, or the casts fail during construction.
        super(bindingComponent, view, 0, (TextView) objects[6],
                (TextView) objects[7], (ImageView) objects[2],
                (LinearLayout) objects[1], (TextView) objects[3],
                (TextView) objects[5], (TextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag, then registers this binding on the root view.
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
        synchronized (this) {
            // There is nothing to bind. Resetting the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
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
