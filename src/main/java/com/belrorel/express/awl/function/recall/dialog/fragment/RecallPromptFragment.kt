/*
 * Shows a recall dialog with an icon, a title, a subtitle, a confirm button and a cancel button,
 * using the recall and card data in a shared view model. trackClose("later") runs in onCreate,
 * ahead of view creation and data binding. bindContent returns early if the view model or either
 * LiveData value is missing, which leaves the layout's default content in place. Confirm or root
 * taps start executeGo, and cancel calls dismissLater.
 */
package com.belrorel.express.awl.function.recall.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImageTextsBinding
import com.belrorel.express.function.recall.RecallUtil

class RecallPromptFragment : BaseRecallFragment() {

    /**
     * Only valid from onCreateView on; it is used in onViewCreated and the click handlers.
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
        // If getting the view model fails, the exception is printed and the method returns without
        // binding anything.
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
        // The cancel button's state is set from the card policy's dismissType, before the confirm
        // text is bound.
        updateDismissBtnStatus(binding.btnCancel, cardInfo.policy.dismissType)
        bindText(binding.btnConfirm, recallInfo, cardInfo)

        // 取消按钮可以单独设置文案
        val cancelText = recallInfo.contentInfo.cancelText
        // The cancel text is replaced only when the content supplies a non-empty value.
        if (cancelText.isNotEmpty()) {
            binding.btnCancel.text = cancelText
        }
    }

    private fun bindListeners() {
        // Confirm mode puts the go action on the button alone; in the other mode it goes on the
        // root.
        if (RecallUtil.isConfirmMode()) {
            binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        } else {
            binding.root.setOnClickListener(this::onRootClick)
        }
        // The cancel button is wired the same way in both modes.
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
