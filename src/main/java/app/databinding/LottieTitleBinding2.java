/*
 * Binds a five-slot layout with no variables to LottieTitleBinding. It passes a
 * LottieAnimationView, a ProgressBar, a CommonTitleBar and a TextView taken from slots 2, 3, 1 and
 * 4. invalidateAll marks the binding dirty, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrorel.express.awl.function.widget.CommonTitleBar;

public class LottieTitleBinding2 extends LottieTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is keyed by the R.id.title constant of the imported androidx.biometric R class;
        // the other slots use literal id values.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2114585090, 2);
        sViewsWithIds.put(2114585144, 3);
        sViewsWithIds.put(2114585291, 4);
    }

    public LottieTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: the root at slot 0 plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LottieTitleBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in the order 2, 3, 1, 4 to follow the superclass parameter list. A view
        // of another class at any slot throws ClassCastException here.
        super(bindingComponent, view, 0, (LottieAnimationView) objects[2],
                (ProgressBar) objects[3], (CommonTitleBar) objects[1],
                (TextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag and attaches this binding to the root view.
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
            // There are no expressions to evaluate; only the pending mark is cleared.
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
            // Any value other than 0 counts as pending. requestRebind schedules executeBindings,
            // which clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
