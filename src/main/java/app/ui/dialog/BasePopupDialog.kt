/*
 * Shows a popup dialog fragment with a close button and a button that opens the app's store page,
 * laid out full width with wrap-content height and centered. onCreate applies the popup style,
 * onCreateView inflates the binding and wires both buttons, and onViewCreated then sizes the
 * dialog window. Each show path first removes this fragment in a committed transaction if it is
 * already added, then lets DialogFragment show it, and dismiss does nothing when the fragment is
 * not added.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.App
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.utils.StoreUtils
import databinding.PopupDialogBinding

class BasePopupDialog : DialogFragment() {

    lateinit var binding: PopupDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppPopupDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (this.shouldHandleBack()) {
            // A key listener that returns true consumes the event, so isBackKey swallows the back
            // key's down press while its up press and all other keys pass on; the listener is
            // installed only when shouldHandleBack returns true.
            dialog.setOnKeyListener { dialogInterface, keyCode, event -> isBackKey(dialogInterface, keyCode, event) }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so bindViews and every other reader of it must run after this
        // assignment.
        binding = DataBindingUtil.inflate(inflater, R.layout.deep_dialog, container, false)
        bindViews()
        return binding.root
    }

    private fun bindViews() {
        binding.b.setOnClickListener { onCloseClicked(it) }
        binding.a.setOnClickListener { onRateClicked(it) }
    }

    fun shouldHandleBack(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. calls skip the layout step when there is no dialog or no window.
        dialog?.window?.let { applyWindowLayout(it) }
    }

    private fun applyWindowLayout(window: Window) {
        // Clearing the decor view padding together with the MATCH_PARENT width lets the content
        // span the whole screen width.
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            horizontalMargin = 0.0f
        }
        window.setGravity(getGravity())
        // The changed attributes are assigned back to the window so the new width, height and
        // margin are applied.
        window.attributes = attributes
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onRateClicked(view: View) {
        val packageName = App.app.packageName
        // Opens the store for this application's own package name, taken from the App instance.
        StoreUtils.openStore(packageName)
    }

    override fun dismiss() {
        // Returning early when the fragment is not attached to a FragmentManager makes repeated or
        // late dismiss calls do nothing.
        if (!isAdded) return
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        commitSafely(transaction)
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        commitSafely(transaction)
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        commitSafely(transaction)
        return super.show(transaction, tag)
    }

    /**
     * When the fragment is already added, this removes it and commits that at once, so the
     * following show adds it afresh; when it is not added nothing is committed, and any exception
     * from remove or commit is printed and ignored, so the show call continues either way.
     */
    private fun commitSafely(transaction: FragmentTransaction) {
        try {
            if (!isAdded) return
            transaction.remove(this).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gravity that applyWindowLayout applies to the window; Gravity.CENTER here.
     */
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        fun isBackKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            // Example: KEYCODE_BACK with ACTION_DOWN gives true; the same key with ACTION_UP, or
            // any other key, gives false.
            return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        }
    }
}
