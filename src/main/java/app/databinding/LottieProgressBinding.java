/*
 * Abstract binding base that stores an icon ImageView, a LottieAnimationView, a RoundProgressBar
 * and three TextViews for a progress layout, all set once by a concrete subclass that finds the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrorel.express.awl.function.widget.RoundProgressBar;

public abstract class LottieProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final LottieAnimationView mLottieAnimation;

    @NonNull
    public final RoundProgressBar progressView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView mTextBottom;

    /**
     * The textTop, textMiddle and textBottom parameters are stored in that order as titleText,
     * percentText and mTextBottom.
     */
    public LottieProgressBinding(Object component, View rootView, int viewCount, ImageView icon, LottieAnimationView lottieAnimation, RoundProgressBar progress, TextView textTop, TextView textMiddle, TextView textBottom) {
        super(component, rootView, viewCount);

        this.mIcon = icon;
        this.mLottieAnimation = lottieAnimation;
        this.progressView = progress;
        this.titleText = textTop;
        this.percentText = textMiddle;
        this.mTextBottom = textBottom;
    }

}
