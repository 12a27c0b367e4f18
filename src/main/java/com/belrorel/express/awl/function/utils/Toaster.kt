package com.belrorel.express.awl.function.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A single toast is reused, so new text replaces the shown message instead of queuing another
 * toast.
 */
object Toaster {

    private var currentToast: Toast? = null

    val instance: Toaster
        get() = this

    fun isContextValid(context: Context?): Boolean {
        // A null context or a finishing activity is invalid. Non-Activity contexts always pass.
        return context != null && (context !is Activity || !context.isFinishing())
    }

    fun showRes(context: Context, resId: Int) {
        if (!isContextValid(context)) return
        showText(context, context.getString(resId))
    }

    fun show(context: Context?, text: String?) = showText(context, text)

    fun showText(context: Context?, text: String?) {
        if (TextUtils.isEmpty(text)) return
        if (!isContextValid(context)) return
        // The toast is posted to the main thread, so callers may use any thread.
        GlobalScope.launch(Dispatchers.Main) {
            context?.let {
                showToastInternal(it, text, Toast.LENGTH_SHORT)
            }
        }
    }

    @SuppressLint("ShowToast")
    fun showToastInternal(context: Context, text: String?, duration: Int) {
        try {
            if (currentToast == null) {
                // The application context keeps the shared toast from holding an activity.
                currentToast = Toast.makeText(context.applicationContext, text, duration)
            } else {
                currentToast?.setText(text)
                currentToast?.setDuration(duration)
            }
            currentToast?.show()
        } catch (t: Throwable) {
            // ignored
        }
    }
}
