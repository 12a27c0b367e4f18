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

import com.belrorel.express.awl.R;

/**
 * Base of a recall dialog: icon and close row on top, title, subtitle and text, then cancel and
 * confirm.
 */
public abstract class ImageTextsBinding extends ViewDataBinding {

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

    public ImageTextsBinding(Object component, View rootView, int viewCount, TextView btnCancel, TextView btnConfirm, ImageView ivIcon, LinearLayout topLl, TextView tvInfo, TextView tvSubtitle, TextView tvTitle) {
        super(component, rootView, viewCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivIcon = ivIcon;
        this.topLl = topLl;
        this.tvInfo = tvInfo;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates sq_layout_recall_dialog_2, the recall dialog laid out on this base.
     */
    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sq_layout_recall_dialog_2, root, attachToRoot);
    }
}
