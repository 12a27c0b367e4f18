/*
 * Abstract binding base that stores an ImageView and a TextView, which a concrete layout subclass
 * finds by id and passes in through the constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView textVal;

    public IconTextBinding(Object component, View rootView, int viewCount, ImageView icon, TextView text) {
        super(component, rootView, viewCount);

        this.mIcon = icon;
        this.textVal = text;
    }

}
