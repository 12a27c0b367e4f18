package log

import android.util.Log

/** Debug output of the app under one tag. */
object Logger {
    fun d(message: String) {
        Log.d("Logger", message)
    }
}
