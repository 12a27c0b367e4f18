/*
 * Abstract base that keeps two plain views and a WebView as final fields. They are assigned once
 * in the constructor, in the order the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoViewWebBinding extends ViewDataBinding {

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final WebView webView;

    public TwoViewWebBinding(Object obj, View view, int localFieldCount,
                             View firstView, View secondView, WebView webView) {
        // WebViewLayoutBinding passes a localFieldCount of 0, so no fields are observed.
        super(obj, view, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.webView = webView;
    }
}
