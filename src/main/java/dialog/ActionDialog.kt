/*
 * Builds a two-button action dialog for a FragmentActivity. Callers set the message, button type,
 * left-button visibility and listeners, then call show, which passes the host's
 * supportFragmentManager to safeShow under the tag action_dialog. setupContent reads those fields
 * only when it runs: it picks the message text and the confirm label, then wires each button to
 * call its listener, if any, before dismissing.
 */
package dialog

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.ActionDialogBinding
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseDialog
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.widget.applyTextStyle

class ActionDialog(private val host: FragmentActivity) : BaseDialog<BaseViewModel, ActionDialogBinding>() {

    override fun getLayoutRes(): Int = R.layout.dialog_action

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Fetched through viewBinding() on each access instead of being stored.
     */
    private val binding: ActionDialogBinding
        get() = viewBinding()

    private var message: String = ""
    /**
     * Set directly or through setCloseListener; it runs when button a is tapped, before the dialog
     * dismisses.
     */
    var cancelListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null

    /** Type 1 asks for location, type 2 for storage; any other type shows [setMessage]'s text. */
    private var buttonType = 0

    /** The close button shows only when the confirm button leads to the app's settings. */
    private var showLeft = false

    fun setMessage(message: String) {
        this.message = message
    }

    fun setButtonType(type: Int) {
        buttonType = type
    }

    fun setShowLeft(show: Boolean) {
        showLeft = show
    }

    fun setCloseListener(listener: View.OnClickListener) {
        cancelListener = listener
    }

    fun show() {
        safeShow(host.supportFragmentManager, "action_dialog")
    }

    override fun setupContent() {
        // Example: buttonType 2 shows the storage string and ignores message; buttonType 0 shows
        // message, which stays empty unless setMessage was called.
        binding.message.text = when (buttonType) {
            1 -> getString(R.string.action_dialog_location)
            2 -> getString(R.string.action_dialog_storage)
            else -> message
        }
        binding.a.visibility = if (showLeft) View.VISIBLE else View.GONE
        binding.b.setText(if (showLeft) R.string.gotoset else R.string.action_dialog_allow)
        binding.a.applyTextStyle()
        binding.a.setOnClickListener {
            dismiss()
        }
        binding.b.setOnClickListener {
            // The confirm listener receives button b and runs before dismiss.
            confirmListener?.onClick(binding.b)
            dismiss()
        }
        // Tapping a hands the view to cancelListener, if one is set, then dismisses.
        binding.a.setOnClickListener {
            cancelListener?.onClick(it)
            dismiss()
        }
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        this.confirmListener = listener
    }

    override fun configureDialog(dialog: Dialog) {
        // No specific setup needed
    }

    override fun dismiss() {
        super.dismiss()
    }
}
