/*
 * Inflates a layout holding a password EditText, a visibility toggle icon and an error TextView.
 * Tapping the icon flips the input type between hidden and visible password, then updates the
 * icon. Any text edit hides the error text. LOADING mode makes the field non-editable, and the
 * toggle and icon refresh ignore calls until NO_LOADING is applied again.
 */
package com.belrorel.express.lite.awl.function.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.utils.ViewUtils
import extensions.ViewExtensions

class WifiPassWordView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {
    /**
     * Changes only through applyMode, reached by setLoading and setNoLoading.
     */
    var mode: Mode = Mode.NO_LOADING
    val editText: EditText
    private val showPasswordIcon: ImageView
    private var errorTextView: TextView


    init {
        LayoutInflater.from(context).inflate(2081095784, this, true)
        editText = findViewById(R.id.et_view)
        showPasswordIcon = findViewById(R.id.iv_show)
        // Hiding first means the icon refresh that follows matches the hidden input type. It also
        // requests focus on the field during construction.
        hidePassword()
        refreshPasswordIcon()
        errorTextView = findViewById(R.id.tv_text_error)
        showPasswordIcon.setOnClickListener(this)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Editing the text after an error removes the error display.
            override fun afterTextChanged(editable: Editable?) {
                ViewUtils.hide(errorTextView)
            }
        })
    }


    @SuppressLint("ResourceType")
    private fun applyMode(applyMode: Mode) {
        mode = applyMode
        // Identity comparison is sound here because each enum constant is a single instance.
        if (applyMode === Mode.LOADING) {
            ViewExtensions.setEditable(editText, false)
        } else if (applyMode === Mode.NO_LOADING) {
            ViewExtensions.setEditable(editText, true)
            // refreshPasswordIcon returns early while loading, so the icon is updated again on
            // leaving LOADING.
            refreshPasswordIcon()
        }
    }

    fun hideKeyboard(view: View) {
        val context: Context = view.context
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Clears focus on the field as well, hides the soft keyboard and hides the cursor.
     */
    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
        hideKeyboard(editText)
        editText.clearFocus()
        editText.isCursorVisible = false
    }

    fun hidePassword() {
        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.requestFocus()
        // Changing the input type can move the cursor, so it is placed at the end of the text.
        editText.setSelection(editText.text.length)
    }

    fun showPassword(): Unit {
        editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        editText.requestFocus()
        editText.setSelection(editText.text.length)
    }

    fun refreshPasswordIcon() {
        // Icon updates are skipped while loading.
        if (mode == Mode.LOADING) return
        if (isPasswordVisible(editText.inputType)) {
            showPasswordIcon.setImageResource(2080899193)
        } else {
            showPasswordIcon.setImageResource(2080899192)
        }
    }

    override fun onClick(v: View) {
        if (mode == Mode.LOADING) return
        if (v.id == R.id.iv_show) {
            if (isPasswordVisible(editText.inputType)) {
                hidePassword()
            } else {
                showPassword()
            }
        }
        // Runs for any clicked view, not only the toggle icon.
        refreshPasswordIcon()
    }

    /**
     * Only the exact text-plus-password combination counts as hidden. For example, TYPE_CLASS_TEXT
     * with VISIBLE_PASSWORD returns true.
     */
    fun isPasswordVisible(inputType: Int): Boolean {
        return inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    fun setNoLoading() {
        applyMode(Mode.NO_LOADING)
    }

    fun setLoading() {
        applyMode(Mode.LOADING)
    }

    fun setEditTextHint(hint: String?) {
        editText?.hint = hint
    }

    /**
     * The error stays visible until the next text edit or a call to setErrorTextVisible(false).
     */
    fun setErrorText(err: String) {
        errorTextView.text = err
        ViewUtils.show(errorTextView)
    }

    fun getText(): String {
        return editText.text.toString()
    }

    fun setErrorTextVisible(errorTextVisible: Boolean) {
        ViewUtils.setVisible(errorTextView, errorTextVisible)
    }

    enum class Mode {
        LOADING, NO_LOADING
    }
}
