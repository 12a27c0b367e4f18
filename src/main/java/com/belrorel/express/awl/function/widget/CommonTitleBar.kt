/*
 * A title bar that inflates its layout into itself and provides a back icon, a title and a
 * right-side slot. The styled attributes decide whether a status-bar strip is shown, with its
 * height taken from SystemInfo.o, or hidden, with the bar padding its top by that same value. A
 * back click runs the supplied callback if there is one, and otherwise navigates back from the
 * hosting activity.
 */
package com.belrorel.express.awl.function.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.extensions.hide
import com.belrorel.express.awl.function.extensions.show
import com.belrorel.express.awl.function.extensions.withStyledAttributes
import com.belrorel.express.awl.function.utils.tintIcon
import app.databinding.AppLayoutCommonTitleBarBinding

class CommonTitleBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private lateinit var binding: AppLayoutCommonTitleBarBinding

    private var backCallback: (() -> Unit)? = null

    fun setOnBackCallBack(value: (() -> Unit)?) {
        backCallback = value
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout, and
        // binding is set before any other use.
        binding = DataBindingUtil.inflate(inflater, R.layout.app_layout_common_title_bar, this, true)

        // Listeners are skipped in edit mode (layout preview), where there is no real activity.
        bindClick()

        // attribute indexes into R.styleable.CommonTitleBar
        context.withStyledAttributes(attrs, R.styleable.CommonTitleBar) {
            // Defaults to false, so the strip stays hidden and top padding is applied unless the
            // attribute asks for it.
            val showStatusBar = it.getBoolean(2, false)
            if (showStatusBar) {
                binding.stausBarBg.show()
                val params = binding.stausBarBg.layoutParams
                params.height = SystemInfo.o(getContext())
                binding.stausBarBg.layoutParams = params
            } else {
                applyStatusBarPadding()
            }

            val titleText = it.getString(1)
            binding.tvTitle.text = titleText

            val textColors = it.getColorStateList(0)
            // The title color is only replaced when the attribute is present; otherwise the
            // layout's own color stays.
            textColors?.let { colors -> binding.tvTitle.setTextColor(colors) }

            // The strip background is set even when the strip is hidden.
            val bgRes = it.getResourceId(5, R.drawable.shape_rectangle_blue_deep_97)
            binding.stausBarBg.setBackgroundResource(bgRes)

            val backResId = it.getResourceId(3, R.mipmap.result_back)
            binding.ivBack.setImageResource(backResId)
            // Tinting runs after the image is set so that it applies to the chosen icon.
            tintIcon(binding.ivBack)
        }
    }

    private fun bindClick() {
        if (!isInEditMode) {
            binding.ivBack.setOnClickListener {
                // A callback set through setOnBackCallBack fully replaces the default navigation.
                if (backCallback == null) {
                    onBackPressed(it)
                } else {
                    backCallback?.invoke()
                }
            }
        }
    }

    private fun applyStatusBarPadding() {
        binding.stausBarBg.hide()
        setPadding(0, SystemInfo.o(context), 0, 0)
    }

    /**
     * BaseActivity is matched before plain Activity so that it uses navigateBack. Any other
     * context type does nothing.
     */
    private fun onBackPressed(view: View) {
        with(view.context) {
            when (this) {
                is BaseActivity<*, *> -> this.navigateBack()
                is Activity -> finish()
            }
        }
    }

    /**
     * Only one right view is kept at a time; each call replaces the previous one.
     */
    fun setRightView(view: View) {
        binding.rightContainer.removeAllViews()
        binding.rightContainer.addView(view)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitle(resId: Int) {
        binding.tvTitle.setText(resId)
    }

    /**
     * Takes a CharSequence, so any spans in the text are kept.
     */
    fun setText(text: CharSequence) {
        binding.tvTitle.text = text
    }
}
