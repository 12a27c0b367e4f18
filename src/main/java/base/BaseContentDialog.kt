package base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AlertDialogBaseBinding

/**
 * A dialog over the whole window. Its content, made by [onCreateView] when it is built, sits in
 * the container of the frame [viewBinding]; a tap on the frame around it closes the dialog when
 * [isCancelableOnTouchOutside].
 */
abstract class BaseContentDialog(context: Context) : DialogInterface.OnDismissListener {

    val dialog: Dialog? = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)

    private val frame: AlertDialogBaseBinding = AlertDialogBaseBinding.inflate(LayoutInflater.from(context))

    init {
        frame.container.addView(onCreateView(frame.container))
        frame.cancel.setOnClickListener {
            if (isCancelableOnTouchOutside()) dismiss()
        }
        dialog?.setContentView(frame.root)
        dialog?.setOnDismissListener(this)
    }

    abstract fun onCreateView(container: ViewGroup?): View

    open fun isCancelableOnTouchOutside(): Boolean = true

    fun viewBinding(): AlertDialogBaseBinding = frame

    fun isShowing(): Boolean = dialog?.isShowing == true

    override fun onDismiss(dialog: DialogInterface?) {
    }

    fun showDialog() {
        dialog?.show()
    }

    fun hideDialog() {
        dismiss()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
