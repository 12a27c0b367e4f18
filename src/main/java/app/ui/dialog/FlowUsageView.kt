/*
 * A bound view for the flow-usage layout with a tip text, a stop button and a continue button,
 * whose texts and click handlers callers replace through its setters. createView fills the
 * lateinit binding, so every setter must run after it or the binding access throws.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.FlowUsageBinding
import com.belrorel.express.awl.function.extensions.hide
import com.belrorel.express.awl.function.widget.applyTextStyle

class FlowUsageView(mContext: Context) : BaseBindingView(mContext) {

  init {
    viewBinding().cancel.background = null
  }

  override fun createView(container: ViewGroup?): View {
    val layoutInflater = LayoutInflater.from(container!!.context)
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_flow_usage, container, false)
    binding.actionContinue.applyTextStyle()
    // The default continue handler only dismisses; setContinueClickListener overwrites it, after
    // which closing the view is up to the new listener.
    binding.actionContinue.setOnClickListener {
      onContinueClick()
    }
    return binding.root
  }

  private fun onContinueClick() {
    dismiss()
  }

  /**
   * The two combined setters each change two texts in one call; setTip changes only the tip.
   */
  fun setStopAndContinue(stopStr: String, continueStr: String) {
    binding.actionStop.text = stopStr
    binding.actionContinue.text = continueStr
  }

  fun setTipAndContinue(tip: String, continueStr: String) {
    binding.tip.text = tip
    binding.actionContinue.text = continueStr
  }

  fun setStopClickListener(listener: View.OnClickListener) {
    binding.actionStop.setOnClickListener(listener)
  }

  fun setContinueClickListener(listener: View.OnClickListener) {
    binding.actionContinue.setOnClickListener(listener)
  }

  fun setTip(tip: String) {
    binding.tip.text = tip
  }

  fun hideStopButton() {
    binding.actionStop.hide()
  }

  private lateinit var binding: FlowUsageBinding
}
