package app.ui.dialog

import android.app.Dialog
import android.view.View
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.base.BaseDialog
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.widget.setFloatTouchListener
import databinding.ActionDialogBinding

class ActionDialog : BaseDialog<BaseViewModel, ActionDialogBinding>() {

    override val layoutId: Int
        get() = R.layout.dialog_action
    override val viewModelClass: Class<BaseViewModel>
        get() = BaseViewModel::class.java

    private var message: String = ""
    var cancelListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null

    fun setMessage(message: String) {
        this.message = message
    }

    override fun setupViews() {
        binding.a.setFloatTouchListener()
        binding.a.setOnClickListener {
            dismiss()
        }
        // The confirm listener runs before dismissal and receives button b. With no listener set,
        // the button only dismisses.
        binding.b.setOnClickListener {
            confirmListener?.onClick(binding.b)
            dismiss()
        }
        // This listener replaces the one set above, so cancelListener runs before the dialog is
        // dismissed.
        binding.a.setOnClickListener {
            cancelListener?.onClick(it)
            dismiss()
        }
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        this.confirmListener = listener
    }

    override fun onDialogReady(dialog: Dialog) {
        // No specific setup needed
    }

    override fun dismiss() {
        super.dismiss()
    }
}
