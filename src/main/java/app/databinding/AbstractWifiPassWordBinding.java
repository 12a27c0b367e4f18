package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.WifiPassWordView;

/**
 * Base of the WiFi password dialog: title and subtitle, the password field, cancel and confirm,
 * and the two divider lines between the buttons.
 */
public abstract class AbstractWifiPassWordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvPasswordTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLineHorizontal;

    @NonNull
    public final View vLineVertical;

    @NonNull
    public final WifiPassWordView wpvPassword;

    public AbstractWifiPassWordBinding(Object component, View rootView, int viewCount, TextView btnCancel, TextView btnConfirm, TextView tvPasswordTitle, TextView tvTitle, View vLineHorizontal, View vLineVertical, WifiPassWordView wpvPassword) {
        super(component, rootView, viewCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvTitle = tvTitle;
        this.vLineHorizontal = vLineHorizontal;
        this.vLineVertical = vLineVertical;
        this.wpvPassword = wpvPassword;
    }
}
