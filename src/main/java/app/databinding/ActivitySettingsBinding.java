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

/**
 * Binding of activity_settings: the settings entries and the version line; it holds no variables.
 */
public class ActivitySettingsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.version_text, 1);
        sViewsWithIds.put(R.id.recall_test_item, 2);
        sViewsWithIds.put(R.id.feedback_item, 3);
        sViewsWithIds.put(R.id.privacy_policy_item, 4);
        sViewsWithIds.put(R.id.service_policy_item, 5);
        sViewsWithIds.put(R.id.logout_item, 6);
        sViewsWithIds.put(R.id.app_permission_item, 7);
        sViewsWithIds.put(R.id.personal_info_item, 8);
        sViewsWithIds.put(R.id.third_party_service_item, 9);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView recallTestItem;

    @NonNull
    public final TextView feedbackItem;

    @NonNull
    public final TextView privacyPolicyItem;

    @NonNull
    public final TextView servicePolicyItem;

    @NonNull
    public final TextView logoutItem;

    @NonNull
    public final TextView appPermissionItem;

    @NonNull
    public final TextView personalInfoItem;

    @NonNull
    public final TextView thirdPartyServiceItem;

    public long mDirtyFlags = -1L;

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, then the ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.versionText = (TextView) bindings[1];
        this.recallTestItem = (TextView) bindings[2];
        this.feedbackItem = (TextView) bindings[3];
        this.privacyPolicyItem = (TextView) bindings[4];
        this.servicePolicyItem = (TextView) bindings[5];
        this.logoutItem = (TextView) bindings[6];
        this.appPermissionItem = (TextView) bindings[7];
        this.personalInfoItem = (TextView) bindings[8];
        this.thirdPartyServiceItem = (TextView) bindings[9];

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
