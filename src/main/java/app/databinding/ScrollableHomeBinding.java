/*
 * Abstract binding base for a scrollable screen that stores nine references, eight views and one
 * included FrameTextImageBinding, which a concrete subclass finds and passes in once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.function.widget.CommonTitleBar;

import ru.noties.scrollable.ScrollableLayout;

public abstract class ScrollableHomeBinding extends ViewDataBinding {

    /**
     * In DeepCleanBinding this is an id-matched view, not the layout root; the root there is
     * mScrollableLayout.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * A nested binding rather than a view, so it is rebound through the subclass that contains it,
     * as DeepCleanBinding does with setContainedBinding.
     */
    @NonNull
    public final FrameTextImageBinding mDeepCleanItem;

    @NonNull
    public final FrameLayout mFrameFirst;

    @NonNull
    public final FrameLayout mFrameSecond;

    @NonNull
    public final LinearLayout mLinearFirst;

    @NonNull
    public final LinearLayout mLinearSecond;

    @NonNull
    public final ScrollableLayout mScrollableLayout;

    @NonNull
    public final CommonTitleBar mTitleBar;

    @NonNull
    public final NestedScrollView mNestedScrollView;

    public ScrollableHomeBinding(Object component, View rootView, int viewCount, ConstraintLayout rootLayout, FrameTextImageBinding deepCleanItem, FrameLayout frameFirst, FrameLayout frameSecond, LinearLayout linearFirst, LinearLayout linearSecond, ScrollableLayout scrollableLayout, CommonTitleBar titleBar, NestedScrollView nestedScrollView) {
        super(component, rootView, viewCount);

        this.mRootLayout = rootLayout;
        this.mDeepCleanItem = deepCleanItem;
        this.mFrameFirst = frameFirst;
        this.mFrameSecond = frameSecond;
        this.mLinearFirst = linearFirst;
        this.mLinearSecond = linearSecond;
        this.mScrollableLayout = scrollableLayout;
        this.mTitleBar = titleBar;
        this.mNestedScrollView = nestedScrollView;
    }

}
