/*
 * Abstract binding base that stores a LottieAnimationView, a ProgressBar, a CommonTitleBar and a
 * TextView. A concrete subclass finds these in its layout and passes them to the constructor in
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrorel.express.awl.function.widget.CommonTitleBar;

public abstract class LottieTitleBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView mLoadingAnimation;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final CommonTitleBar mTitleBar;

    @NonNull
    public final TextView mTitle;

    public LottieTitleBinding(Object component, View rootView, int viewCount, LottieAnimationView loadingAnimation, ProgressBar progressBar, CommonTitleBar titleBar, TextView title) {
        super(component, rootView, viewCount);

        this.mLoadingAnimation = loadingAnimation;
        this.mProgressBar = progressBar;
        this.mTitleBar = titleBar;
        this.mTitle = title;
    }

}
