package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;
import com.belrorel.express.awl.function.widget.CommonTitleBar;

/**
 * Binding of activity_anti_virus, the antivirus screen: the title bar, the container of its list and
 * scan steps and the progress bar shown while the first check runs. It holds no variables.
 */
public class ActivityAntiVirusBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ProgressBar progressBar;

    public long mDirtyFlags = -1L;

    public ActivityAntiVirusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAntiVirusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.flContainer = (FrameLayout) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used only to locate the root during mapping.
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
