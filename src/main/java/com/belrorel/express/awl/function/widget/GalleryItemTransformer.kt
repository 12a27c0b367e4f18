package com.belrorel.express.awl.function.widget

import android.view.View
import kotlin.math.abs

/**
 * The centred item shows at full size; each item away from it shrinks by a fifth and fades, down
 * to 60 % at two items away.
 */
class GalleryItemTransformer : GalleryLayoutManager.ItemTransformer {

    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        val scale = 1f - 0.2f * abs(fraction).coerceAtMost(2f)
        item.scaleX = scale
        item.scaleY = scale
        item.alpha = scale
    }
}
