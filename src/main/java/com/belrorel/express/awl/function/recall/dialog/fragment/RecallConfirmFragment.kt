/*
 * Shows a recall dialog with a title, subtitle, icon, confirm button and cancel button, all filled
 * from the recall and card data in a shared view model. trackClose("later") is called in onCreate,
 * before any view exists, so it runs even when binding later finds no data. bindContent stops
 * early if the view model or either LiveData value is missing, which leaves the layout defaults in
 * place. Confirm or root taps call executeGo, and the cancel button calls dismissLater.
 */
package com.belrorel.express.awl.function.recall.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImageTextsBinding
import com.belrorel.express.function.recall.RecallUtil

class RecallConfirmFragment : BaseRecallFragment() {

    /**
     * Assigned in onCreateView, before onViewCreated uses it.
     */
    private lateinit var binding: ImageTextsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackClose("later")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageTextsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        bindListeners()
    }

    private fun bindContent() {
        // A failure to get the view model is logged and becomes null, so the dialog still shows,
        // just unfilled.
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
        loadImage(binding.ivIcon, recallInfo)
        bindText(binding.btnConfirm, recallInfo, cardInfo)
        // The cancel button's state follows the card policy's dismissType; its text may still be
        // replaced below.
        updateDismissBtnStatus(binding.btnCancel, cardInfo.policy.dismissType)

        // 取消按钮可以单独设置文案
        val cancelText = recallInfo.contentInfo.cancelText
        // An empty cancelText keeps whatever text the button already had.
        if (cancelText.isNotEmpty()) {
            binding.btnCancel.text = cancelText
        }
    }

    private fun bindListeners() {
        // In confirm mode the button starts the go action; otherwise a tap on the root does.
        if (RecallUtil.isConfirmMode()) {
            binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        } else {
            binding.root.setOnClickListener(this::onRootClick)
        }
        // The cancel button is wired in both modes.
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
