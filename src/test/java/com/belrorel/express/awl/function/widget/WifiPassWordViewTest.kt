package com.belrorel.express.awl.function.widget

import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belrorel.express.awl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The WiFi connect screen rests on the password field's rules: the password starts hidden and the
 * icon toggles it, a connect in progress (LOADING) locks field and toggle, and editing after a
 * wrong password clears the error.
 */
@RunWith(RobolectricTestRunner::class)
class WifiPassWordViewTest {

    private val hidden = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    private fun newView(): WifiPassWordView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        return WifiPassWordView(activity, null)
    }

    @Test
    fun toggleShowsPasswordUnlessLoading() {
        val view = newView()
        val toggle = view.findViewById<ImageView>(R.id.iv_show_password)!!
        assertEquals(hidden, view.getEditText().inputType)

        toggle.performClick()
        assertTrue(view.isPasswordVisible(view.getEditText().inputType))

        view.setLoading()
        toggle.performClick()
        assertTrue(view.isPasswordVisible(view.getEditText().inputType))
        assertFalse(view.getEditText().isFocusable)

        view.setIdle()
        toggle.performClick()
        assertEquals(hidden, view.getEditText().inputType)
        assertTrue(view.getEditText().isFocusable)
    }

    @Test
    fun editingClearsTheError() {
        val view = newView()
        val error = view.findViewById<TextView>(R.id.tv_error)!!
        view.setErrorText("密码错误")
        assertEquals(View.VISIBLE, error.visibility)

        view.getEditText().setText("12345678")
        assertEquals(View.GONE, error.visibility)
        assertEquals("12345678", view.getText())
    }
}
