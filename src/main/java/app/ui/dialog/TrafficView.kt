/*
 * A bound view for the dialog_traffic_per layout whose continue button dismisses by default, whose
 * continue and cancel handlers callers can replace, and which outside touches do not cancel. The
 * listener setters use the lateinit binding, so they must run after createView.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.TrafficBinding
import com.belrorel.express.awl.function.widget.applyTextStyle

class TrafficView(mContext: Context) : BaseBindingView(mContext) {

	private lateinit var binding: TrafficBinding

	init {
		viewBinding().cancel.background = null
	}

	override fun createView(container: ViewGroup?): View {
		binding = DataBindingUtil.inflate(LayoutInflater.from(container!!.context), R.layout.dialog_traffic_per, container, false)
		binding.actionContinue.applyTextStyle()
		// The default handler only dismisses; setContinueClickListener overwrites it, so a
		// replacement listener has to dismiss the view itself if that is wanted.
		binding.actionContinue.setOnClickListener { onContinueClick() }
		return binding.root
	}

	private fun onContinueClick() {
		dismiss()
	}

	fun setContinueClickListener(listener: View.OnClickListener) {
		binding.actionContinue.setOnClickListener(listener)
	}

	/**
	 * Cancel has no handler until this is called.
	 */
	fun setCancelClickListener(listener: View.OnClickListener) {
		binding.cancel.setOnClickListener(listener)
	}

	override fun isCancelableOnTouchOutside(): Boolean = false
}
