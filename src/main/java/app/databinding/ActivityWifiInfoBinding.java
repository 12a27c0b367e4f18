package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;
import com.belrorel.express.awl.function.widget.WifiPassWordView;

/**
 * Binding of activity_wifi_info, the detail page of one network: its name, signal, password
 * field, confirm button and ad container.
 */
public class ActivityWifiInfoBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.tv_wifi_ssid, 1);
        sViewsWithIds.put(R.id.tv_wifi_name, 2);
        sViewsWithIds.put(R.id.ll_wifi_info_security, 3);
        sViewsWithIds.put(R.id.tv_wifi_info_security, 4);
        sViewsWithIds.put(R.id.ll_wifi_info_password, 5);
        sViewsWithIds.put(R.id.tv_wifi_info_no_password, 6);
        sViewsWithIds.put(R.id.wpv_password, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.ll_ad_container, 9);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final TextView tvWifiSsid;

    @NonNull
    public final TextView tvWifiName;

    @NonNull
    public final LinearLayout llWifiInfoSecurity;

    @NonNull
    public final TextView tvWifiInfoSecurity;

    @NonNull
    public final LinearLayout llWifiInfoPassword;

    @NonNull
    public final TextView tvWifiInfoNoPassword;

    @NonNull
    public final WifiPassWordView wpvPassword;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LinearLayout llAdContainer;

    public long mDirtyFlags = -1L;

    public ActivityWifiInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, then the ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityWifiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvWifiSsid = (TextView) bindings[1];
        this.tvWifiName = (TextView) bindings[2];
        this.llWifiInfoSecurity = (LinearLayout) bindings[3];
        this.tvWifiInfoSecurity = (TextView) bindings[4];
        this.llWifiInfoPassword = (LinearLayout) bindings[5];
        this.tvWifiInfoNoPassword = (TextView) bindings[6];
        this.wpvPassword = (WifiPassWordView) bindings[7];
        this.btnConfirm = (TextView) bindings[8];
        this.llAdContainer = (LinearLayout) bindings[9];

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
            return this.mDirtyFlags != 0L;
        }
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
