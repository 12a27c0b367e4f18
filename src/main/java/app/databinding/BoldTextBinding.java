/*
 * Abstract binding base that keeps one MediumBoldTextView, which a concrete layout subclass finds
 * by id and passes to the constructor to be stored once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.MediumBoldTextView;

public abstract class BoldTextBinding extends ViewDataBinding {

    @NonNull
    public final MediumBoldTextView mBoldText;

    public BoldTextBinding(Object component, View rootView, int viewCount, MediumBoldTextView boldText) {
        super(component, rootView, viewCount);

        this.mBoldText = boldText;
    }

}
