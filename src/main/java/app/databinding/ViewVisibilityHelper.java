package app.databinding;

import android.view.View;

/**
 * Visibility setter that the bindings call from executeBindings.
 */
public class ViewVisibilityHelper {

    /**
     * A hidden view is GONE, so it leaves no gap.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
