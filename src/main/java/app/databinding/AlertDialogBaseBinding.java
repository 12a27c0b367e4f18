package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;

/**
 * Binding of alert_dialog_base, the frame of the app's dialog views: the whole-window root
 * (cancel), which closes them on a tap, around the container of their content.
 */
public class AlertDialogBaseBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.container, 1);
    }

    @NonNull
    public final FrameLayout cancel;

    @NonNull
    public final FrameLayout container;

    public long mDirtyFlags = -1L;

    public AlertDialogBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0, then the ids in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AlertDialogBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cancel = (FrameLayout) bindings[0];
        this.container = (FrameLayout) bindings[1];
        // The tag was only needed to locate the root while mapping.
        this.cancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates alert_dialog_base unattached; the binding is made through the data-binding mapper.
     */
    @NonNull
    public static AlertDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_base, null, false);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
