/*
 * Keeps a ProgressBar in step with the progress LiveData of a RadiationViewModel. setVariable or
 * setViewModel stores the model and sets bit 1, a change in the observed LiveData arrives through
 * onFieldChange and sets bit 0, and invalidateAll sets bit 2. Any of these makes executeBindings
 * re-read the LiveData, re-register it as observed field 0 and write its value to the bar. This
 * class collects the title bar, loading animation and hint text once but does not update them.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.belrorel.express.awl.function.radiation.RadiationViewModel;
import com.belrorel.express.awl.function.widget.CommonTitleBar;

public class ProgressTitleBarBinding extends RadiationFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit 0: progress LiveData changed, bit 1: view model set, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 4 are id-mapped. Slot 1, the progress bar, is found by its binding tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2114585090, 3);
        sViewsWithIds.put(2114585291, 4);
    }

    public ProgressTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent,
                view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ProgressTitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A localFieldCount of 1 reserves one observed field, index 0, for the progress LiveData.
        super(bindingComponent, view, 1, (LottieAnimationView) objects[3],
                (ProgressBar) objects[1], (CommonTitleBar) objects[2]
                , (TextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that identified the progress bar in slot 1.
        this.progressBar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, so no rebind is requested.
        if (localFieldId == 0) {
            return this.onChangeProgress((MutableLiveData<Integer>) object, fieldId);
        } else {
            return false;
        }
    }

    public final boolean onChangeProgress(MutableLiveData<Integer> value, int fieldId) {
        // Only fieldId 0 sets the progress bit. Returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable id 8388608 is accepted. A value that is not a RadiationViewModel throws
        // ClassCastException, while null passes the cast and clears the model.
        if (8388608 == variableId) {
            this.setViewModel((RadiationViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable RadiationViewModel viewModel) {
        // Stores the model before setting bit 1 and requesting the rebind, so the scheduled
        // executeBindings reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies listeners of property 8388608 before the rebind is requested.
        this.notifyPropertyChanged(8388608);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, so changes that arrive during the update
            // set new bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RadiationViewModel viewModel = this.viewModel;
        // All three bits lead to the same work. For example, after invalidateAll the flags are 4,
        // and 4 & 7 = 4, which is non-zero.
        long progressDirty = dirtyFlags & 7L;
        int progressValue = 0;
        if (progressDirty != 0L) {
            LiveData<Integer> progress = null;
            // With no model, progress stays null.
            if (viewModel != null) {
                progress = viewModel.getProgress();
            }

            // Replaces the observer on field 0 with the current LiveData, or removes it when
            // progress is null. Later value changes then call onFieldChange with field 0.
            this.updateLiveDataRegistration(0, progress);
            Integer integer = progress != null ? progress.getValue() : null;
            // safeUnbox turns a null value into 0, so a missing model or empty LiveData shows 0. A
            // value of 42 becomes setProgress(42).
            progressValue = ViewDataBinding.safeUnbox(integer);
        }

        if (progressDirty != 0L) {
            this.progressBar.setProgress(progressValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and lies within the mask 7 checked by
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
