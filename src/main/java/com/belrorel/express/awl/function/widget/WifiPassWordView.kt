/*
 * A password input row inflated from a layout, made of an EditText, a show/hide icon and an error
 * label. Clicking the icon switches the field's input type between masked and visible password,
 * and updateIcon then redraws the icon from that input type. Any text change hides the error
 * label. Mode gates this: LOADING makes the field non-editable and ignores clicks and icon updates
 * until setIdle restores NO_LOADING.
 */
package com.belrorel.express.awl.function.widget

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
import com.belrorel.express.awl.function.utils.hide
import com.belrorel.express.awl.function.utils.setVisible
import com.belrorel.express.awl.function.utils.show
import views.EditTextUtils

class WifiPassWordView(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Assigning mode directly only changes what updateIcon and onClick check; setLoading and
     * setIdle also toggle editability.
     */
    var mode: Mode =
            Mode.NO_LOADING
    private val editText: EditText
    private val showPasswordIcon: ImageView
    private val errorText: TextView
    fun getText(): String = editText.text.toString()

    fun getEditText(): EditText = editText

    enum class Mode { LOADING, NO_LOADING }
    /**
     * The views must be found before hidePassword and updateIcon run, since both use them;
     * construction also requests focus through hidePassword.
     */
    init {
        LayoutInflater.from(context).inflate(2114715815, this, true)
        editText = findViewById<EditText>(2114584925)!!
        showPasswordIcon = findViewById<ImageView>(2114585035)!!
        errorText = findViewById<TextView>(2114585326)!!
        hidePassword()
        updateIcon()
        showPasswordIcon.setOnClickListener(this)
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                errorText.hide()
            }
        })
    }
    @SuppressLint("ResourceType")
    private fun applyMode(newMode: Mode) {
        // LOADING leaves the icon as it was, while returning to NO_LOADING refreshes it to match
        // the current input type.
        mode = newMode
        if (newMode == Mode.LOADING) {
            EditTextUtils.setEditable(editText, false)
        } else if (newMode == Mode.NO_LOADING) {
            EditTextUtils.setEditable(editText, true)
            updateIcon()
        }
    }
    fun hideKeyboard(view: View = editText) {
        val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
    fun showKeyboard() {
        editText.requestFocus()
        val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
    /**
     * The keyboard is hidden using the EditText's window token, and the cursor is hidden as well.
     */
    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
        hideKeyboard(editText)
        editText.clearFocus()
        editText.isCursorVisible = false
    }
    fun hidePassword() {
        // After switching to masked input, focus returns to the field and the cursor moves after
        // the last character.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.requestFocus()
        editText.setSelection(editText.text.length)
    }
    fun showPassword() {
        // Same steps as hidePassword, but with the visible-password variation.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        editText.requestFocus()
        editText.setSelection(editText.text.length)
    }
    fun updateIcon() {
        if (mode == Mode.LOADING) {
            return
        }
        if (isPasswordVisible(editText.inputType)) {
            showPasswordIcon.setImageResource(2114453627)
        } else {
            showPasswordIcon.setImageResource(2114453626)
        }
    }
    /**
     * Clicks are ignored while loading; the icon is refreshed after any other click, even one from
     * a different view id.
     */
    override fun onClick(v: View) {
        if (mode == Mode.LOADING) {
            return
        }
        if (v.id == 2114585035) {
            if (isPasswordVisible(editText.inputType)) {
                hidePassword()
            } else {
                showPassword()
            }
        }
        updateIcon()
    }
    fun setEditTextHint(s: String?) {
        editText?.let {
            it.hint = s
        }
    }
    fun setErrorText(err: String) {
        errorText.text = err
        errorText.show()
    }
    fun setIdle() {
        applyMode(Mode.NO_LOADING)
    }
    fun isPasswordVisible(i: Int): Boolean {
        // True for every input type except exactly text class combined with the password
        // variation, so the visible-password type and any other type count as visible.
        return i != InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    fun setLoading() {
        applyMode(Mode.LOADING)
    }
    fun setErrorTextVisible(visible: Boolean) {
        errorText.setVisible(visible)
    }
}
