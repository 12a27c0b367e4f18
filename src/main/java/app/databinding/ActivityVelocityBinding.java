package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrorel.express.awl.R;

/**
 * Binding of activity_velocity, the speed test page: the title bar, the dial animation with the
 * live speed, its unit and the phase, the carrier, the delay, jitter and loss, the download and
 * upload results, and the retry button.
 */
public class ActivityVelocityBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array; 0 is the root
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        sViewsWithIds.put(R.id.tv_speed_title, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.tv_delay_value, 7);
        sViewsWithIds.put(R.id.tv_jitter, 8);
        sViewsWithIds.put(R.id.tv_packet_loss, 9);
        sViewsWithIds.put(R.id.tv_down_speed_value, 10);
        sViewsWithIds.put(R.id.tv_up_speed_value, 11);
        sViewsWithIds.put(R.id.btn_retry, 12);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView tvSpeedTitle;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvDelayValue;

    @NonNull
    public final TextView tvJitter;

    @NonNull
    public final TextView tvPacketLoss;

    @NonNull
    public final TextView tvDownSpeedValue;

    @NonNull
    public final TextView tvUpSpeedValue;

    @NonNull
    public final TextView btnRetry;

    public long mDirtyFlags = -1L;

    public ActivityVelocityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityVelocityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clTitle = (ConstraintLayout) bindings[1];
        this.lottie = (LottieAnimationView) bindings[2];
        this.tvSpeedTitle = (TextView) bindings[3];
        this.tvUnit = (TextView) bindings[4];
        this.tvState = (TextView) bindings[5];
        this.tvMessage = (TextView) bindings[6];
        this.tvDelayValue = (TextView) bindings[7];
        this.tvJitter = (TextView) bindings[8];
        this.tvPacketLoss = (TextView) bindings[9];
        this.tvDownSpeedValue = (TextView) bindings[10];
        this.tvUpSpeedValue = (TextView) bindings[11];
        this.btnRetry = (TextView) bindings[12];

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
