/*
 * Abstract base that keeps three text views, passed from the subclass, as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ThreeTextBinding(Object obj, View view, int localFieldCount,
                            TextView t1, TextView t2, TextView t3) {
        // Arguments are stored in order: t1 as firstText, t2 as secondText and t3 as thirdText.
        // ThreeTextLayoutBinding passes slots 3, 2 and 1.
        super(obj, view, localFieldCount);
        this.firstText = t1;
        this.secondText = t2;
        this.thirdText = t3;
    }
}
