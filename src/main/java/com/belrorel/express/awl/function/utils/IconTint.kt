package com.belrorel.express.awl.function.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/**
 * Tints an icon white to stand on the app's coloured title bars.
 */
fun tintIcon(icon: ImageView) {
    ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.WHITE))
}
