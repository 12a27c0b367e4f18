package display

import android.content.Context

object DensityUtil {

    /** [dp] in pixels, rounded. */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
