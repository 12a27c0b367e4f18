/*
 * Binds a four-slot layout with no variables to ThreeTextBinding. The id table fills slots 1 to 3,
 * and the constructor passes them in reverse, so slot 3 becomes firstText and slot 1 becomes
 * thirdText. A dirty flag, set by invalidateAll and cleared by executeBindings, is the only state,
 * and no view is changed on bind.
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

public class ThreeTextLayoutBinding extends ThreeTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Three ids map to slots 1 to 3. Slot 0 stays for the root.
        sViewsWithIds.put(2114585220, 1);
        sViewsWithIds.put(2114584630, 2);
        sViewsWithIds.put(2114584626, 3);
    }

    public ThreeTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ThreeTextLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The reversed order decides which view each field points to. Swapping slots here changes
        // that mapping.
        super(bindingComponent, view, 0, (TextView) objects[3],
                (TextView) objects[2], (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag and registers this binding on the root view.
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
            // There are no expressions. Resetting the flag clears the pending state.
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
