/*
 * Shows a confirm-stop dialog with a continue text and a stop text, and logs analytics when it is
 * set up, on a continue click and on every dismissal. setupContent reads source while wiring the
 * views, so setSource only affects the logged show event when it is called before setup. Both
 * buttons call their listener, if one is set, and then dismiss.
 */
package app.ui.dialog

import android.app.Dialog
import android.view.View
import analytics.Analytics2
import app.App
import app.R
import app.databinding.ThreeTextBinding
import com.belrorel.express.awl.function.base.BaseDialog
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.widget.applyTextStyle

/** The layout's continue and stop texts. */
private val ThreeTextBinding.actionContinue get() = firstText
private val ThreeTextBinding.stop get() = secondText

class BreakContinueDialog : BaseDialog<BaseViewModel, ThreeTextBinding>() {

    override fun configureDialog(dialog: Dialog) {
    }

    override fun getLayoutRes() = R.layout.dialog_confirm_stop

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun setupContent() {
        viewBinding().actionContinue.applyTextStyle()
        viewBinding().actionContinue.setOnClickListener {
            onContinueClick()
        }
        viewBinding().stop.setOnClickListener {
            onStopClick()
        }
        // source stays the empty string unless setSource was called first.
        Analytics2.getInstance(App.app)
            .logEvent(
                "event_return_break_show",
                "source",
                source
            )
    }

    private var source: String = ""
    fun setSource(source: String) {
        this.source = source
    }

    /**
     * The continue listener receives the continue view; with no listener set the dialog still
     * closes.
     */
    private fun onCloseClick(view: View) {
        continueListener?.onClick(view)
        dismiss()
    }

    private fun onContinueClick() {
        Analytics2.getInstance(App.app)
            .logEvent(
                "event_return_break_continue_click"
            )
        onCloseClick(viewBinding().actionContinue)
    }

    private var stopListener: View.OnClickListener? = null
    fun setStopListener(listener: View.OnClickListener) {
        stopListener = listener
    }

    private fun onStopClick() {
        stopListener?.onClick(viewBinding().stop)
        dismiss()
    }

    private var continueListener: View.OnClickListener? = null
    fun setContinueListener(listener: View.OnClickListener) {
        continueListener = listener
    }

    /**
     * Both button handlers end here, so a continue click logs its own event and then the close
     * event, while a stop click logs only the close event.
     */
    override fun dismiss() {
        Analytics2.getInstance(App.app)
            .logEvent(
                "event_return_break_close_click"
            )
        super.dismiss()
    }
}
