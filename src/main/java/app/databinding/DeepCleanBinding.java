/*
 * Binds a screen whose root is a ScrollableLayout and whose first LinearLayout includes a
 * FrameTextImageBinding layout. mapBindings fills nine slots: the root at 0, the include's host at
 * 1, the included binding at 2 and six id-matched views at 3 to 8. The array constructor passes
 * these to ScrollableHomeBinding in its parameter order. The included binding is the one observed
 * local field, so its invalidation, pending state, execution and lifecycle owner all go through
 * this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrorel.express.awl.function.widget.CommonTitleBar;

import ru.noties.scrollable.ScrollableLayout;

public class DeepCleanBinding extends ScrollableHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 holds an include tagged item_complete_deep_clean whose binding lands
        // in slot 2; the last array gives that include's layout id.
        sIncludes.setIncludes(1, new String[]{"item_complete_deep_clean"}, new int[]{2}, new int[]{2114715774});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114585370, 3);
        sViewsWithIds.put(2114584636, 4);
        sViewsWithIds.put(2114585073, 5);
        sViewsWithIds.put(2114584975, 6);
        sViewsWithIds.put(2114584977, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    /**
     * Bit 0x1 records a change reported by the included binding, bit 0x2 a full invalidation; zero
     * means nothing is pending here.
     */
    public long mDirtyFlags = -1L;

    public DeepCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DeepCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (FrameTextImageBinding) bindings[2], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (ScrollableLayout) bindings[0], (CommonTitleBar) bindings[8], (NestedScrollView) bindings[3]);

        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this parent.
        setContainedBinding(this.mDeepCleanItem);
        this.mLinearFirst.setTag(null);
        this.mScrollableLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because it is not rebound on its own while contained here.
        this.mDeepCleanItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one even when this
        // binding's own flags are zero.
        if (this.mDeepCleanItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onDeepCleanItemChanged((FrameTextImageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.mDeepCleanItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mDeepCleanItem.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onDeepCleanItemChanged(FrameTextImageBinding deepCleanItem, int fieldId) {
        switch (fieldId) {

            // Only field id 0 sets the child-changed bit and returns true; any other id returns
            // false and asks for no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }
}
