/*
 * Shows a retention dialog whose subtitle and confirm text come from the card content in a shared
 * view model, and sends taps to go or close actions inherited from RecallClickFragment. Callers
 * create it through newInstance, which stores a click type in the arguments. onViewCreated reads
 * that value back before bindContent, so the show report includes it. If any data is missing,
 * bindContent stops early and the layout keeps its default texts. bindListeners then wires the
 * subtitle as a close target, plus either the confirm button or the root, depending on confirm
 * mode.
 */
package com.belrorel.express.awl.function.recall.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.SqLayoutRecallRetentionDialog1Binding
import com.belrorel.express.function.recall.RecallUtil

/**
 * 清理弹窗
 */
class RecallCleanFragment : RecallClickFragment() {

    /**
     * Assigned in onCreateView, and every later method reads it.
     */
    private lateinit var binding: SqLayoutRecallRetentionDialog1Binding
    /**
     * Stays empty until onViewCreated copies it from the arguments.
     */
    private var clickType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SqLayoutRecallRetentionDialog1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the default value and the elvis give an empty string, so a missing bundle or key
        // yields "" rather than null.
        clickType = arguments?.getString(KEY_CLICK_TYPE, "") ?: ""
        bindContent()
        bindListeners()
    }

    private fun bindContent() {
        // If getting the view model throws, the error is logged and turned into null, so the
        // dialog still appears but with no bound content and no show report.
        val viewModel = try {
            getViewModelOf()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        val recallInfo = viewModel.recallLiveData.value ?: return
        val cardInfo = viewModel.cardLiveData.value ?: return
        val contentInfo = cardInfo.content ?: return

        updateLogoVisibility(binding.llTop)
        // Runs only after every lookup above succeeded, so a dialog with incomplete data never
        // reports a show.
        RecallUtil.reportShow(clickType, recallInfo, contentInfo, cardInfo.policy)
        binding.tvSubtitle.text = contentInfo.subtitle
        binding.btnConfirm.text = contentInfo.confirmText
    }

    private fun bindListeners() {
        // In confirm mode only the button gets the go listener; otherwise the whole root view gets
        // it.
        if (RecallUtil.isConfirmMode()) {
            binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        } else {
            binding.root.setOnClickListener(this::onRootClick)
        }
        binding.tvSubtitle.setOnClickListener(this::onCloseClick)
    }

    private fun onRootClick(v: View) {
        // Both go paths pass false for resetStatus and reportClick, then record the action as
        // "clean".
        executeGo(resetStatus = false, reportClick = false)
        trackClickAction("clean")
    }

    private fun onCloseClick(v: View) {
        executeCloseWithPolicy("close", "close", false)
        trackClickAction("close")
    }

    private fun onConfirmClick(v: View) {
        executeGo(resetStatus = false, reportClick = false)
        trackClickAction("clean")
    }

    companion object {
        private const val KEY_CLICK_TYPE = "key_click_type"

        /**
         * Passes clickType through the arguments bundle rather than a constructor, so the system
         * keeps it when it recreates the fragment.
         */
        fun newInstance(clickType: String): RecallCleanFragment {
            val fragment = RecallCleanFragment()
            val bundle = bundleOf(KEY_CLICK_TYPE to clickType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
