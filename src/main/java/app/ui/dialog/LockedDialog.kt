/*
 * A dialog that is built non-cancelable, ignores touches outside it and consumes most key events
 * through its key listener. Its layout and view-model class are constructor parameters that
 * default to the progress layout and BaseViewModel.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import app.R
import app.databinding.AppDialogProgressBinding
import com.belrorel.express.awl.function.base.BaseDialog
import com.belrorel.express.awl.function.base.BaseViewModel

class LockedDialog(
    private val layoutRes: Int = R.layout.app_dialog_progress,
    private val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java
) : BaseDialog<BaseViewModel, AppDialogProgressBinding>() {

    override fun getLayoutRes(): Int = layoutRes

    override fun getViewModelClass(): Class<BaseViewModel> = viewModelClass

    override fun configureDialog(dialog: Dialog) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // consumes every key event except the back key press
        dialog.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
            keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_DOWN
        }
    }

    override fun setupContent() {
        // 空实现，不需要处理内容
    }
}
