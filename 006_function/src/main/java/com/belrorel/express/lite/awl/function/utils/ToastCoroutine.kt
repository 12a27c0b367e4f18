package com.belrorel.express.lite.awl.function.utils

import android.content.Context

/**
 * A null context drops the message silently instead of throwing.
 */
internal fun toastCoroutine(context: Context?, text: String){
    context ?: return
    Toaster.showToast(context,text,0)
}
