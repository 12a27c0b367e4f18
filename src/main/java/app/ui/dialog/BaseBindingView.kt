package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import base.BaseContentDialog

/**
 * A dialog view whose content [createView] makes; [show] puts it on screen.
 */
abstract class BaseBindingView(context: Context) : BaseContentDialog(context) {

    abstract fun createView(container: ViewGroup?): View

    override fun onCreateView(container: ViewGroup?): View = createView(container)

    fun show() {
        showDialog()
    }
}
