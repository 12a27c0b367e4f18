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
 * Binding of activity_evaluate, the network check page: a back button, the four stage scores, the
 * four check items with their state icons, and the download and upload speeds.
 */
public class ActivityEvaluateBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array; 0 is the root
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_net_info_score, 2);
        sViewsWithIds.put(R.id.tv_net_security_score, 3);
        sViewsWithIds.put(R.id.tv_net_speed_score, 4);
        sViewsWithIds.put(R.id.tv_signal_score, 5);
        sViewsWithIds.put(R.id.ic_success1, 6);
        sViewsWithIds.put(R.id.tv_check_item1, 7);
        sViewsWithIds.put(R.id.ic_success2, 8);
        sViewsWithIds.put(R.id.tv_check_item2, 9);
        sViewsWithIds.put(R.id.ic_success3, 10);
        sViewsWithIds.put(R.id.tv_check_item3, 11);
        sViewsWithIds.put(R.id.ic_success4, 12);
        sViewsWithIds.put(R.id.tv_check_item4, 13);
        sViewsWithIds.put(R.id.tv_download_speed, 14);
        sViewsWithIds.put(R.id.tv_upload_speed, 15);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvNetInfoScore;

    @NonNull
    public final TextView tvNetSecurityScore;

    @NonNull
    public final TextView tvNetSpeedScore;

    @NonNull
    public final TextView tvSignalScore;

    @NonNull
    public final ImageView icSuccess1;

    @NonNull
    public final TextView tvCheckItem1;

    @NonNull
    public final ImageView icSuccess2;

    @NonNull
    public final TextView tvCheckItem2;

    @NonNull
    public final ImageView icSuccess3;

    @NonNull
    public final TextView tvCheckItem3;

    @NonNull
    public final ImageView icSuccess4;

    @NonNull
    public final TextView tvCheckItem4;

    @NonNull
    public final TextView tvDownloadSpeed;

    @NonNull
    public final TextView tvUploadSpeed;

    public long mDirtyFlags = -1L;

    public ActivityEvaluateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityEvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.tvNetInfoScore = (TextView) bindings[2];
        this.tvNetSecurityScore = (TextView) bindings[3];
        this.tvNetSpeedScore = (TextView) bindings[4];
        this.tvSignalScore = (TextView) bindings[5];
        this.icSuccess1 = (ImageView) bindings[6];
        this.tvCheckItem1 = (TextView) bindings[7];
        this.icSuccess2 = (ImageView) bindings[8];
        this.tvCheckItem2 = (TextView) bindings[9];
        this.icSuccess3 = (ImageView) bindings[10];
        this.tvCheckItem3 = (TextView) bindings[11];
        this.icSuccess4 = (ImageView) bindings[12];
        this.tvCheckItem4 = (TextView) bindings[13];
        this.tvDownloadSpeed = (TextView) bindings[14];
        this.tvUploadSpeed = (TextView) bindings[15];

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
