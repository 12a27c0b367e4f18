/*
 * Shows a second retention dialog layout with the same flow as the clean dialog. newInstance puts
 * a click type into the arguments, and onViewCreated reads it before binding. bindContent pulls
 * the recall info, card and card content from the shared view model, reports the show, and fills
 * the subtitle and confirm text. Any missing piece ends binding early, with no report. Go taps
 * come from the confirm button in confirm mode or from the root otherwise, and the subtitle always
 * closes the dialog through the inherited policy-aware close.
 */
package com.belrorel.express.awl.function.recall.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.SqLayoutRecallRetentionDialog2Binding
import com.belrorel.express.function.recall.RecallUtil

/**
 * 关闭弹窗
 */
class RecallCloseFragment : RecallClickFragment() {

    /**
     * Valid only from onCreateView onward; all binding and listener code runs after it is set.
     */
    private lateinit var binding: SqLayoutRecallRetentionDialog2Binding
    /**
     * Holds "" unless newInstance supplied a value.
     */
    private var clickType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SqLayoutRecallRetentionDialog2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key falls back to an empty string, never null.
        clickType = arguments?.getString(KEY_CLICK_TYPE, "") ?: ""
        bindContent()
        bindListeners()
    }

    private fun bindContent() {
        // An exception from getViewModelOf is printed and treated as "no view model", which ends
        // binding quietly.
        val viewModel = try {
            getViewModelOf()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        val recallInfo = viewModel.recallLiveData.value ?: return
        val cardInfo = viewModel.cardLiveData.value ?: return
        val contentInfo = cardInfo.content ?: return

        // The show is reported before the logo is updated, and only when the view model, both
        // LiveData values and the content are all present.
        RecallUtil.reportShow(clickType, recallInfo, contentInfo, cardInfo.policy)
        updateLogoVisibility(binding.topLl)
        binding.tvSubtitle.text = contentInfo.subtitle
        binding.btnConfirm.text = contentInfo.confirmText
    }

    private fun bindListeners() {
        // The confirm button handles go only in confirm mode; in the other mode the root view
        // does.
        if (RecallUtil.isConfirmMode()) {
            binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        } else {
            binding.root.setOnClickListener(this::onRootClick)
        }
        binding.tvSubtitle.setOnClickListener(this::onCloseClick)
    }

    private fun onRootClick(v: View) {
        // Passes false for both resetStatus and reportClick, then records a "clean" action.
        executeGo(resetStatus = false, reportClick = false)
        trackClickAction("clean")
    }

    private fun onCloseClick(v: View) {
        // 关闭按钮点击，同时上报点击事件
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
         * The click type travels in the arguments bundle, so it is still there after the system
         * recreates the fragment.
         */
        fun newInstance(clickType: String): RecallCloseFragment {
            val fragment = RecallCloseFragment()
            val bundle = bundleOf(KEY_CLICK_TYPE to clickType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
