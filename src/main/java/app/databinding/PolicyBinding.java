package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.R;

/**
 * Base of the loading dialog's binding: a full-width bar (cancel) around the animated content.
 */
public abstract class PolicyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cancel;

    @NonNull
    public final LinearLayout content;

    public PolicyBinding(Object component, View rootView, int viewCount, FrameLayout cancel, LinearLayout content) {
        super(component, rootView, viewCount);
        this.cancel = cancel;
        this.content = content;
    }

    /**
     * Inflates dialog_loading unattached; the binding is made through the data-binding mapper.
     */
    @NonNull
    public static PolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
    }
}
