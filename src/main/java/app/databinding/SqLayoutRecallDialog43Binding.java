package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of sq_layout_recall_dialog_4_3, a recall dialog layout of the mapper that no screen of the app shows.
 */
public class SqLayoutRecallDialog43Binding extends UnboundLayoutBinding {

    public SqLayoutRecallDialog43Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
