/*
 * Shows a non-cancelable full-screen exit dialog with tappable policy and terms texts and two
 * buttons. Button a calls onExitDismissed and WifiConnection.connect, clears AppCache, dismisses,
 * finishes the host activity and starts SplashActivity as a new task, while button d only finishes
 * the activity and dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import app.App
import cache.AppCache
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.base.BaseDialog
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.splash.SplashActivity
import com.belrorel.express.lite.awl.function.utils.AppText
import connection.WifiConnection
import databinding.ExitDialogBinding

class ExitDialog(
    override val layoutId: Int = R.layout.dialog_main,
    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java
) : BaseDialog<BaseViewModel, ExitDialogBinding>() {

    init {
        // setCancelable(false) keeps back presses and taps outside from canceling the dialog;
        // isCancelable also reports false.
        setCancelable(false)
    }

    override fun setupViews() {
        val appName = getString(R.string.app_name)
        binding.e.text = getString(R.string.exit_desc, appName)
        binding.b.text = AppText.policy(App.app)
        // LinkMovementMethod makes clickable spans in the policy text respond to taps, and the
        // transparent highlight hides the tint shown while a link is pressed.
        binding.b.movementMethod = LinkMovementMethod.getInstance()
        binding.b.highlightColor = Color.TRANSPARENT
        binding.c.text = AppText.terms(App.app)
        binding.c.movementMethod = LinkMovementMethod.getInstance()
        binding.c.highlightColor = Color.TRANSPARENT

        binding.a.setOnClickListener {
            onExitDismissed()
            WifiConnection.connect(App.app)
            AppCache.clear(App.app)
            dismiss()
            activity?.finish()
            val intent = Intent(App.app, SplashActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is required because the splash activity is started from the
            // application context, not from an Activity, and the host activity has already been
            // finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.app.startActivity(intent)
        }
        binding.d.setOnClickListener {
            activity?.finish()
            dismiss()
        }

    }

    fun onExitDismissed() {

    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onDialogReady(dialog: Dialog) {
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            // Makes the window fill the screen in both directions, with its content centered.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun shouldHandleBack(): Boolean {
        return true
    }

}
