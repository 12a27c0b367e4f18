// Stand-in for ru.noties:scrollable (not served by any registry): a layout whose header scrolls away before its scrolling child.
package ru.noties.scrollable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Lays its children out one under the other: the first is the header, each later one fills the
 * layout's height. A vertical drag first scrolls the layout itself, up to where the header is gone;
 * then the scrolling child takes the drag. Dragging down scrolls the header back only once the
 * child, as told by the {@link CanScrollVerticallyDelegate}, is at its top.
 */
public class ScrollableLayout extends FrameLayout {

    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private boolean selfUpdateScroll = true;
    private int maxScroll;
    private float lastY;
    private final int touchSlop;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        canScrollVerticallyDelegate = delegate;
    }

    /**
     * Off, the layout keeps its scroll and every drag goes to the children.
     */
    public void setSelfUpdateScroll(boolean selfUpdateScroll) {
        this.selfUpdateScroll = selfUpdateScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int childHeight = i == 0
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            child.measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(getPaddingLeft(), y, getPaddingLeft() + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
        maxScroll = Math.max(0, y + getPaddingBottom() - (bottom - top));
        if (getScrollY() > maxScroll) scrollTo(0, maxScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!selfUpdateScroll) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                if (Math.abs(dy) > touchSlop && canScrollSelf(dy)) {
                    lastY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!selfUpdateScroll) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                lastY = ev.getY();
                if (canScrollSelf(dy)) {
                    scrollTo(0, Math.max(0, Math.min(maxScroll, getScrollY() + Math.round(dy))));
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Up (dy > 0) while the header still shows; down (dy < 0) while scrolled and the child is at
     * its top.
     */
    private boolean canScrollSelf(float dy) {
        if (dy > 0) return getScrollY() < maxScroll;
        if (dy < 0) {
            boolean childCanScrollUp = canScrollVerticallyDelegate != null && canScrollVerticallyDelegate.canScrollVertically(-1);
            return getScrollY() > 0 && !childCanScrollUp;
        }
        return false;
    }
}
