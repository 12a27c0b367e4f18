/*
 * Binds a layout whose root ConstraintLayout holds four TextViews, two plain Views and a
 * WifiPassWordView, each found by id. mapBindings fills eight slots: the root at 0 and the seven
 * views at 1 to 7. The array constructor reorders them into AbstractWifiPassWordBinding's
 * parameters. Nothing is observed and no variables are held, so the only state is the dirty flag
 * that invalidateAll sets and executeBindings clears.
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

import com.belrorel.express.awl.function.widget.WifiPassWordView;

public class WifiPassWordBinding extends AbstractWifiPassWordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2114585327, 1);
        sViewsWithIds.put(2114585285, 2);
        sViewsWithIds.put(2114585369, 3);
        sViewsWithIds.put(2114585351, 4);
        sViewsWithIds.put(2114585263, 5);
        sViewsWithIds.put(2114585266, 6);
        sViewsWithIds.put(2114585354, 7);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public WifiPassWordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WifiPassWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: slots 5, 6, 2 and 1 as TextViews, slots 4 and 7
        // as Views, then slot 3 as the WifiPassWordView; a view of the wrong type in any slot
        // makes its cast throw.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4], (View) bindings[7], (WifiPassWordView) bindings[3]);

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
        // Stores nothing and returns true for whatever variable id is passed.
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
