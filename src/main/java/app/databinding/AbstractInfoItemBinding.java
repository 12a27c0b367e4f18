package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a prompt card: icon and close row on top, title, subtitle and text, then cancel and
 * confirm.
 */
public abstract class AbstractInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout topLl;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    public AbstractInfoItemBinding(Object component, View rootView, int viewCount, TextView btnCancel, TextView btnConfirm, ImageView ivIcon, LinearLayout topLl, TextView tvInfo, TextView tvSubtitle, TextView tvTitle) {
        super(component, rootView, viewCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivIcon = ivIcon;
        this.topLl = topLl;
        this.tvInfo = tvInfo;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AbstractInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_discover; when attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, 2114715756, root, attachToRoot, component);
    }
}
