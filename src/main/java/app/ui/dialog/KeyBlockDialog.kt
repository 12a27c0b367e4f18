/*
 * Shows an empty blank-page dialog that cannot be canceled by back presses or taps outside, and
 * whose key listener, set in onDialogReady, passes every event through consumeKey.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.base.BaseDialog
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import databinding.KeyBlockDialogBinding

class KeyBlockDialog(
    override val layoutId: Int = R.layout.dialog_black_page,
    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java,
) : BaseDialog<BaseViewModel, KeyBlockDialogBinding>() {

    override fun setupViews() {
    }

    override fun onDialogReady(dialog: Dialog) {
        dialog.apply {
            // Cancel is turned off on the Dialog object itself, not through the fragment.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { dialogInterface, keyCode, event ->
                consumeKey(dialogInterface, keyCode, event)
            }
        }
    }

    companion object {
        // Consumes every key event except a back key press
        fun consumeKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            // Example: back with ACTION_DOWN gives false and passes on; back with ACTION_UP, or
            // any other key such as volume up, gives true and is swallowed.
            return keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_DOWN
        }
    }
}
