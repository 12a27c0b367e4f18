package listener

import android.view.View

/**
 * A click listener whose screens implement [onViewClick].
 */
abstract class ViewClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        onViewClick(v)
    }

    protected abstract fun onViewClick(v: View)
}
