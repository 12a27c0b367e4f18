package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belrorel.express.awl.R;

/**
 * Binding of activity_main: the top buttons, the pinned functions, the function pager and the
 * bottom gallery.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.settings_button, 1);
        sViewsWithIds.put(R.id.wifi_manage_button, 2);
        sViewsWithIds.put(R.id.fun_list_layout, 3);
        sViewsWithIds.put(R.id.fun_pager, 4);
        sViewsWithIds.put(R.id.bottom_nav_list, 5);
    }

    @NonNull
    public final TextView settingsButton;

    @NonNull
    public final TextView wifiManageButton;

    @NonNull
    public final LinearLayout funListLayout;

    @NonNull
    public final ViewPager2 funPager;

    @NonNull
    public final RecyclerView bottomNavList;

    @NonNull
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then the ids in the order above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.settingsButton = (TextView) bindings[1];
        this.wifiManageButton = (TextView) bindings[2];
        this.funListLayout = (LinearLayout) bindings[3];
        this.funPager = (ViewPager2) bindings[4];
        this.bottomNavList = (RecyclerView) bindings[5];
        // The tag was only needed to locate the root while mapping.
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
