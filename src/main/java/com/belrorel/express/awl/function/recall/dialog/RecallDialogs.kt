package com.belrorel.express.awl.function.recall.dialog

import androidx.fragment.app.Fragment

object RecallDialogs {

    /**
     * Closes a recall dialog. A dialog is the content of its host page, so the page closes.
     */
    fun dismiss(fragment: Fragment) {
        fragment.activity?.finish()
    }
}
