/*
 * Abstract base that keeps two text views as final fields. After ViewDataBinding is initialized,
 * the constructor stores t1 as firstText and t2 as secondText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(Object obj, View view, int localFieldCount, TextView t1, TextView t2) {
        super(obj, view, localFieldCount);
        this.firstText = t1;
        this.secondText = t2;
    }
}
