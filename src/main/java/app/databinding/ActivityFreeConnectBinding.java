package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;

/**
 * Binding of activity_free_connect: the title bar, the close button and the three spinners of
 * the connect stages. It holds no variables.
 */
public class ActivityFreeConnectBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.progress_bar_1, 3);
        sViewsWithIds.put(R.id.progress_bar_2, 4);
        sViewsWithIds.put(R.id.progress_bar_3, 5);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ImageView progressBar1;

    @NonNull
    public final ImageView progressBar2;

    @NonNull
    public final ImageView progressBar3;

    public long mDirtyFlags = -1L;

    public ActivityFreeConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityFreeConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (LinearLayout) bindings[1];
        this.closeButton = (TextView) bindings[2];
        this.progressBar1 = (ImageView) bindings[3];
        this.progressBar2 = (ImageView) bindings[4];
        this.progressBar3 = (ImageView) bindings[5];

        this.mRootLayout = (LinearLayout) bindings[0];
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
