package com.belrorel.express.lite.awl.function.utils

import android.content.Context
import com.belrorel.express.awl.function.utils.Toaster

/**
 * A null context drops the message silently instead of throwing.
 */
internal fun toastCoroutine(context: Context?, text: String){
    context ?: return
    Toaster.showToastInternal(context,text,0)
}
