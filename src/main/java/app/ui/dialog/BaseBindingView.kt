package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.databinding.AlertDialogBaseBinding

/**
 * Base of the app's popup views: the view of [createView] sits in the container of a full-screen
 * frame (alert_dialog_base), shown in a dialog window over the page. A tap on the frame outside
 * the view closes it when [isCancelableOnTouchOutside].
 */
abstract class BaseBindingView(protected val mContext: Context) {

    private val rootBinding = AlertDialogBaseBinding.inflate(LayoutInflater.from(mContext))
    private val dialog = Dialog(mContext)

    init {
        rootBinding.container.addView(createView(rootBinding.container))
        rootBinding.cancel.setOnClickListener {
            if (isCancelableOnTouchOutside()) {
                dismiss()
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** The content, inflated into [container]. */
    abstract fun createView(container: ViewGroup?): View

    open fun isCancelableOnTouchOutside(): Boolean = true

    fun viewBinding(): AlertDialogBaseBinding = rootBinding

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing
}
