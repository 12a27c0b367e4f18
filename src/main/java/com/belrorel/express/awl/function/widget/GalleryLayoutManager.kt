package com.belrorel.express.awl.function.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A gallery row: scrolling snaps the nearest item to the centre, and the item that comes to rest
 * there is reported as the selected one. An [ItemTransformer] restyles the items as they move.
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    /**
     * [fraction] is the item's distance from the centre in item sizes: 0 centred, -1 one item
     * before it, 1 one item after it.
     */
    interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var itemTransformer: ItemTransformer? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var initialPosition = RecyclerView.NO_POSITION
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Takes over [recyclerView]'s layout; once items are laid out, [selectedPosition] is centred
     * and reported.
     */
    fun attach(recyclerView: RecyclerView, selectedPosition: Int) {
        this.recyclerView = recyclerView
        initialPosition = selectedPosition
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        scrollToPosition(selectedPosition)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                transformItems()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) selectCentreItem()
            }
        })
    }

    fun setItemTransformer(transformer: ItemTransformer) {
        itemTransformer = transformer
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformItems()
        val recycler = recyclerView ?: return
        if (initialPosition != RecyclerView.NO_POSITION && childCount > 0) {
            val position = initialPosition
            initialPosition = RecyclerView.NO_POSITION
            // Centred after this layout pass has ended.
            recycler.post { centreItem(position) }
        }
    }

    /**
     * Scrolls so that the item ends at the centre, not just inside the row.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private fun centreItem(position: Int) {
        val recycler = recyclerView ?: return
        val item = findViewByPosition(position) ?: return
        snapHelper.calculateDistanceToFinalSnap(this, item)?.let { recycler.scrollBy(it[0], it[1]) }
        selectCentreItem()
    }

    private fun selectCentreItem() {
        val recycler = recyclerView ?: return
        val item = snapHelper.findSnapView(this) ?: return
        val position = getPosition(item)
        if (position == selectedPosition) return
        selectedPosition = position
        onItemSelectedListener?.onItemSelected(recycler, item, position)
    }

    private fun transformItems() {
        val transformer = itemTransformer ?: return
        val horizontal = orientation == RecyclerView.HORIZONTAL
        val centre = if (horizontal) (paddingLeft + width - paddingRight) / 2f else (paddingTop + height - paddingBottom) / 2f
        for (i in 0 until childCount) {
            val item = getChildAt(i) ?: continue
            val size = if (horizontal) getDecoratedMeasuredWidth(item) else getDecoratedMeasuredHeight(item)
            if (size == 0) continue
            val itemCentre = if (horizontal) (getDecoratedLeft(item) + getDecoratedRight(item)) / 2f
            else (getDecoratedTop(item) + getDecoratedBottom(item)) / 2f
            transformer.transformItem(this, item, (itemCentre - centre) / size)
        }
    }
}
