package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the garbage list page: the size header, the expandable list of garbage groups, an ad
 * frame and the clean button.
 */
public abstract class NineViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cleanButtonLayout;

    @NonNull
    public final ConstraintLayout displayHeader;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final FrameLayout scanSize;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView totalTitle;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView btnClean;

    public NineViewBinding(Object component, View rootView, int viewCount, ConstraintLayout cleanButtonLayout, ConstraintLayout displayHeader, ExpandableListView expandableListView, FrameLayout flAd, FrameLayout scanSize, TextView tvUnit, TextView totalTitle, TextView tvSize, TextView btnClean) {
        super(component, rootView, viewCount);
        this.cleanButtonLayout = cleanButtonLayout;
        this.displayHeader = displayHeader;
        this.expandableListView = expandableListView;
        this.flAd = flAd;
        this.scanSize = scanSize;
        this.tvUnit = tvUnit;
        this.totalTitle = totalTitle;
        this.tvSize = tvSize;
        this.btnClean = btnClean;
    }

    @NonNull
    public static NineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // fragment_clean_display, inflated with no parent.
        return ViewDataBinding.inflateInternal(inflater, 2114715755, null, false, component);
    }
}
