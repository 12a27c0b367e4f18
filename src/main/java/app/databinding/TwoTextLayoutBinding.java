/*
 * Binds a three-slot layout with no variables to TwoTextBinding. mapBindings collects the root and
 * two id-mapped text views, which the array constructor passes in reverse, so slot 2 becomes
 * firstText and slot 1 becomes secondText. invalidateAll marks the binding pending, and
 * executeBindings clears the mark without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoTextLayoutBinding extends TwoTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 and 2 are id-mapped. Slot 0 is the root.
        sViewsWithIds.put(2114585222, 1);
        sViewsWithIds.put(2114584628, 2);
    }

    public TwoTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TwoTextLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[2],
                (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag, then stores this binding on the root view so it can be
        // found from that view.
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
            // Resets the pending state; there are no expressions.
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
            // 1 marks a full rebind until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
