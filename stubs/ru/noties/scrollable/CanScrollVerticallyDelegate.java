// Stand-in for ru.noties:scrollable (not served by any registry): how far the scrolling child can go.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {

    /**
     * Whether the scrolling child can still scroll: negative direction up, positive down.
     */
    boolean canScrollVertically(int direction);
}
