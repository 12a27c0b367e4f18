package views

import android.widget.EditText

object EditTextUtils {

    /**
     * A field that is not editable takes no focus, so it shows no cursor and opens no keyboard.
     */
    fun setEditable(editText: EditText, editable: Boolean) {
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
        editText.isCursorVisible = editable
        if (!editable) editText.clearFocus()
    }
}
