/*
 * Shows a text-only recall dialog with a title, subtitle, confirm button and cancel button, filled
 * from the recall and card data in a shared view model. No icon is loaded. trackClose("later") is
 * called in onCreate, before the view is built. bindContent ends early when the view model or
 * either LiveData value is unavailable. Go taps come from the confirm button in confirm mode or
 * from the root otherwise, and cancel always calls dismissLater.
 */
package com.belrorel.express.awl.function.recall.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AbstractInfoItemBinding
import com.belrorel.express.function.recall.RecallUtil

class RecallNoticeFragment : BaseRecallFragment() {

    /**
     * Set in onCreateView; binding and listener code both depend on it.
     */
    private lateinit var binding: AbstractInfoItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackClose("later")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractInfoItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        bindListeners()
    }

    private fun bindContent() {
        // Any exception here is printed and treated as "no view model", which skips all content
        // binding.
        val viewModel = try {
            getViewModelOf()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        val recallInfo = viewModel.recallLiveData.value ?: return
        val cardInfo = viewModel.cardLiveData.value ?: return

        // 绑定 UI 内容
        binding.tvTitle.text = recallInfo.contentInfo.title
        binding.tvSubtitle.text = recallInfo.contentInfo.subtitle
        updateLogoVisibility(binding.topLl)
        // The cancel button's state comes from the card policy before any cancelText override
        // below.
        updateDismissBtnStatus(binding.btnCancel, cardInfo.policy.dismissType)
        bindText(binding.btnConfirm, recallInfo, cardInfo)

        val cancelText = recallInfo.contentInfo.cancelText
        // A non-empty cancelText replaces the button's text; an empty one leaves it unchanged.
        if (cancelText.isNotEmpty()) {
            binding.btnCancel.text = cancelText
        }
    }

    private fun bindListeners() {
        // Only one of the confirm button and the root receives the go listener, chosen by confirm
        // mode.
        if (RecallUtil.isConfirmMode()) {
            binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        } else {
            binding.root.setOnClickListener(this::onRootClick)
        }
        // Cancel is wired regardless of mode.
        binding.btnCancel.setOnClickListener(this::onCancelClick)
    }

    private fun onRootClick(v: View) {
        executeGo()
    }

    private fun onCancelClick(v: View) {
        dismissLater()
    }

    private fun onConfirmClick(v: View) {
        executeGo()
    }
}
