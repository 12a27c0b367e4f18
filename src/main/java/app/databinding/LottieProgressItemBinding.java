/*
 * Binds a progress layout whose root ConstraintLayout holds a LottieAnimationView, an ImageView, a
 * RoundProgressBar and three TextViews, each found by id. mapBindings fills seven slots: the root
 * at 0 and the six views at 1 to 6. The array constructor reorders them into
 * LottieProgressBinding's parameters. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrorel.express.awl.function.widget.RoundProgressBar;

public class LottieProgressItemBinding extends LottieProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2114585041, 1);
        sViewsWithIds.put(2114585026, 2);
        sViewsWithIds.put(2114585254, 3);
        sViewsWithIds.put(2114585255, 4);
        sViewsWithIds.put(2114585143, 5);
        sViewsWithIds.put(2114585309, 6);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public LottieProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LottieProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the icon and slot 1 the animation; slot 5 becomes the progress bar, and
        // slots 3, 4 and 6 become the top, middle and bottom text, following the superclass's
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LottieAnimationView) bindings[1], (RoundProgressBar) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Marks the new binding dirty and queues a rebind, so hasPendingBindings reports true
        // until that rebind runs.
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
