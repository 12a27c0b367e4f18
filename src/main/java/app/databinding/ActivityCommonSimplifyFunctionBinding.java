package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;

/**
 * Binding of activity_common_simplify_function, the recall processing page: back icon, title and
 * the scene's icon.
 */
public class ActivityCommonSimplifyFunctionBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivIcon;

    public long mDirtyFlags = -1L;

    public ActivityCommonSimplifyFunctionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityCommonSimplifyFunctionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.ivIcon = (ImageView) bindings[3];

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityCommonSimplifyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonSimplifyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_common_simplify_function, root, attachToRoot);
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
