/*
 * Abstract base for a progress screen binding. It holds the loading animation, progress bar, title
 * bar and hint text views passed by the subclass. It also holds the bindable viewModel field,
 * which ProgressTitleBarBinding assigns in setViewModel and reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrorel.express.awl.function.radiation.RadiationViewModel;
import com.belrorel.express.awl.function.widget.CommonTitleBar;

public abstract class RadiationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView hintText;

    /**
     * This field is public and mutable. Assigning it directly does not set the dirty flag or
     * request the rebind that setViewModel performs.
     */
    @Bindable
    public RadiationViewModel viewModel;

    public RadiationFragmentBinding(Object obj, View view, int localFieldCount,
                                    LottieAnimationView loadingAnimation, ProgressBar progressBar,
                                    CommonTitleBar titleBar, TextView hintText) {
        super(obj, view, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.hintText = hintText;
    }

    /**
     * ProgressTitleBarBinding implements this by storing the model, setting its dirty bit 1,
     * notifying property 8388608 and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable RadiationViewModel viewModel);
}
