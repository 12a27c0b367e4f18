/*
 * Binds a ten-slot view tree that has no data variables. The static id table tells mapBindings
 * which views to collect, and the array constructor casts each slot into the superclass parameters
 * and keeps the root ConstraintLayout. A single dirty flag is the only state: invalidateAll sets
 * it to 1, and executeBindings clears it without touching any view, so hasPendingBindings becomes
 * false after the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpandableListBinding extends NineViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id value to its slot in the array built by mapBindings. Slot 0 is kept
        // for the root, so the nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114585231, 1);
        sViewsWithIds.put(2114584695, 2);
        sViewsWithIds.put(2114585307, 3);
        sViewsWithIds.put(2114585331, 4);
        sViewsWithIds.put(2114584655, 5);
        sViewsWithIds.put(2114584926, 6);
        sViewsWithIds.put(2114585303, 7);
        sViewsWithIds.put(2114584973, 8);
        sViewsWithIds.put(2114585265, 9);
    }

    public ExpandableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array: the root at slot 0 plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ExpandableListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order differs from the parameter order; for example, slot 5 is passed first and
        // slot 1 fifth. Editing the id table or this list must keep each cast matching the view
        // class at that slot, or construction throws ClassCastException.
        super(bindingComponent, view, 0, (ConstraintLayout) objects[5],
                (ConstraintLayout) objects[2], (ExpandableListView) objects[6],
                (FrameLayout) objects[8], (FrameLayout) objects[1],
                (TextView) objects[9], (TextView) objects[7],
                (TextView) objects[3], (TextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag, then registers this binding on the root view so it can be
        // looked up from that view later.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1, so hasPendingBindings stays true until the first executeBindings.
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
            // Clears the flag under the same lock that invalidateAll uses. There are no
            // expressions to evaluate.
            this.mDirtyFlags = 0L;
            return;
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
        // The lock is held only for the flag write. requestRebind is called after the lock is
        // released.
        this.requestRebind();
    }
}
