/*
 * Presents a centred, full-width logout confirmation: cancel logs an event and closes, confirm
 * logs an event and passes the app's package name to AppUtils.restart. The style is set in
 * onCreate, the view is inflated and wired in onCreateView, and the window is sized in
 * onViewCreated once the dialog exists. Every show variant first removes this instance if it is
 * already added, and dismiss does nothing while it is not added.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import analytics.Analytics2
import app.App
import app.R
import app.databinding.DialogUnsubscribeBinding
import com.belrorel.express.awl.function.utils.AppUtils

class LogoutDialogFragment : DialogFragment() {

    private lateinit var binding: DialogUnsubscribeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // isCancelableOnBack returns false here, so this listener is not installed; when installed
        // it would consume the back key's ACTION_DOWN.
        if (isCancelableOnBack()) dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_unsubscribe, container, false)
        bindClicks()
        return binding.root
    }

    private fun bindClicks() {
        binding.cancel.setOnClickListener { onCancelClick() }
        binding.action.setOnClickListener { onConfirmLogout() }
    }

    private fun onCancelClick() {
        Analytics2.getInstance(App.app)
            .logEvent("event_logout_cancel")
        dismiss()
    }

    private fun onConfirmLogout() {
        Analytics2.getInstance(App.app)
            .logEvent("event_logout_confirm")
        // The dialog is not dismissed on this path.
        AppUtils.restart(App.app.packageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window: Window? = dialog?.window
        if (window != null) {
            applyWindowStyle(window)
        }
    }

    /**
     * Clearing the decor view's padding lets the MATCH_PARENT width reach the window edges; the
     * attributes are assigned back so the window applies the new size and margin.
     */
    fun applyWindowStyle(window: Window) {
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.horizontalMargin = 0f
        window.setGravity(getGravity())
        window.attributes = layoutParams
    }

    fun isCancelableOnBack(): Boolean {
        return false
    }

    fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        removeFragment(manager.beginTransaction())
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        removeFragment(manager.beginTransaction())
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        removeFragment(transaction)
        return super.show(transaction, tag)
    }

    // removes an already added instance before it is shown again
    fun removeFragment(transaction: FragmentTransaction) {
        try {
            // A fresh instance is not added, so nothing is removed or committed; for
            // show(transaction, tag) this commits the caller's own transaction before super.show
            // receives it.
            if (isAdded) transaction.remove(this).commit()
        } catch (exception: Exception) {
            // The failure is printed and swallowed so the show call still goes on.
            exception.printStackTrace()
        }
    }
}
