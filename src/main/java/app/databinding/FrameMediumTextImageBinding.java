/*
 * Binds a five-slot layout with no variables to FrameTextImageBinding. mapBindings collects the
 * root and four id-mapped views, and the array constructor passes slots 3, 4, 2 and 1 to the
 * superclass as frame, title text, bold text and icon. The dirty flag is the only state:
 * invalidateAll sets it, and executeBindings clears it without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.MediumBoldTextView;

public class FrameMediumTextImageBinding extends FrameTextImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. invalidateAll in the constructor overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // The four ids fill slots 1 to 4. Slot 0 is the root, which mapBindings finds by its
        // binding tag.
        sViewsWithIds.put(2114585278, 1);
        sViewsWithIds.put(2114585277, 2);
        sViewsWithIds.put(2114585060, 3);
        sViewsWithIds.put(2114585251, 4);
    }

    public FrameMediumTextImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 is the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FrameMediumTextImageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each cast must match the view class at that slot; for example, slot 2 must be a
        // MediumBoldTextView or construction throws ClassCastException.
        super(bindingComponent, view, 0, (FrameLayout) objects[3],
                (TextView) objects[4], (MediumBoldTextView) objects[2],
                (ImageView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clearing the tag and then calling setRootTag lets the binding be retrieved from the root
        // view afterwards.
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
            // There are no expressions, so binding only resets the flag and hasPendingBindings
            // returns false.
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
            // A value of 1 marks a full rebind. requestRebind then schedules executeBindings to
            // clear it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
