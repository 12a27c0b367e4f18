/*
 * Runs a content dialog built on the policy layout whose back key goes to the caller's onBack
 * callback and whose content view plays the content_zoom_out_center animation on dismissal.
 * onCreateView fills the binding that onDismiss, cancelAnimationAndDismiss and playExitAnimation
 * all read, so those methods assume it has already run.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.R
import app.databinding.PolicyBinding
import base.BaseContentDialog
import com.zenralix.matrix.SystemInfo

class AnimatedBackDialog(val context: Context, private val onBack: () -> Unit) : BaseContentDialog(context) {

	private lateinit var binding: PolicyBinding

	init {
		viewBinding().cancel.background = null
	}

	override fun onDismiss(dialog: DialogInterface?) {
		super.onDismiss(dialog)
		// An animation still running on the content is left alone; the exit animation starts only
		// when none is attached or the attached one has ended.
		if (binding.content.animation != null && !binding.content.animation.hasEnded()) return
		playExitAnimation(context)
	}

	override fun onCreateView(container: ViewGroup?): View {
		val context = container!!.context
		binding = PolicyBinding.inflate(LayoutInflater.from(context))
		binding.cancel.minimumWidth = SystemInfo.n(context)
		val dialog: Dialog? = dialog
		// Only the back key's ACTION_UP is consumed, so onBack fires once per press before the
		// dialog closes; every other event returns false and goes to the dialog's normal handling.
		dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
			val consumed = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
			if (consumed) {
				onBack.invoke()
				cancelAnimationAndDismiss()
			}
			consumed
		}
		return binding.root
	}

	override fun isCancelableOnTouchOutside(): Boolean = false

	fun cancelAnimationAndDismiss() {
		// A failure while cancelling is swallowed so dismiss() still runs.
		try {
			binding.content.animation?.cancel()
		} catch (ignore: Exception) {
		}
		dismiss()
	}

	fun playExitAnimation(context: Context) {
		val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.content_zoom_out_center)
		animation.interpolator = LinearInterpolator()
		binding.content.startAnimation(animation)
	}

}
