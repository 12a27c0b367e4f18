package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of sq_layout_recall_dialog_1, a recall dialog layout of the mapper that no screen of the app shows.
 */
public class SqLayoutRecallDialog1Binding extends UnboundLayoutBinding {

    public SqLayoutRecallDialog1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
