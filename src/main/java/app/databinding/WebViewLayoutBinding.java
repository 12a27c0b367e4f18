/*
 * Binds a four-slot layout with no variables to TwoViewWebBinding. It passes slot 2 as firstView,
 * slot 1 as secondView and slot 3 as the WebView. The id table fills slots 1 to 3, and slot 0
 * holds the root ConstraintLayout. The dirty flag set by invalidateAll is cleared by
 * executeBindings without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewLayoutBinding extends TwoViewWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Three ids fill slots 1 to 3.
        sViewsWithIds.put(2114585117, 1);
        sViewsWithIds.put(2114584992, 2);
        sViewsWithIds.put(2114585359, 3);
    }

    public WebViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebViewLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 3 must be a WebView or the cast fails. Slots 1 and 2 accept any View.
        super(bindingComponent, view, 0, (View) objects[2],
                (View) objects[1], (WebView) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag, then attaches this binding to the root view.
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
            // There is nothing to bind. Clearing the flag ends the pending state.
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
