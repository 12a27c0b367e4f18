/*
 * Binds a layout whose root ConstraintLayout holds a LinearLayout, an ImageView and five
 * TextViews, each found by id. mapBindings fills eight slots: the root at 0 and the seven
 * id-matched views at 1 to 7. The array constructor hands them to AbstractInfoItemBinding. No
 * variables or observed fields exist, so the only state is mDirtyFlags, which invalidateAll sets
 * to 0x1 and executeBindings clears.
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

public class InfoItemBinding extends AbstractInfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2114585234, 1);
        sViewsWithIds.put(2114585020, 2);
        sViewsWithIds.put(2114585256, 3);
        sViewsWithIds.put(2114585327, 4);
        sViewsWithIds.put(2114585280, 5);
        sViewsWithIds.put(2114584664, 6);
        sViewsWithIds.put(2114584663, 7);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: one root plus the seven ids above; adding an id also needs a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 7 goes first
        // and slot 1 fourth; moving an id to another slot means moving its argument too.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);

        this.mRootLayout = (ConstraintLayout) bindings[0];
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
