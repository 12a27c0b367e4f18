// Stand-in for BRVAH's view holder under its short name (com.github.CymChad BRVAH, not served by any registry).
package f1

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row's views, with setters for its children by id.
 */
open class c(view: View) : RecyclerView.ViewHolder(view) {

    /** Shows drawable [resId] in image view [viewId]. */
    fun d(viewId: Int, resId: Int): c {
        itemView.findViewById<ImageView>(viewId)?.setImageResource(resId)
        return this
    }

    /** Shows [text] in text view [viewId]. */
    fun e(viewId: Int, text: CharSequence?): c {
        itemView.findViewById<TextView>(viewId)?.text = text
        return this
    }
}
