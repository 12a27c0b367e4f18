package com.belrorel.express.awl.function.recall.dialog.fragment

/**
 * Base of the recall cards whose buttons report the action they stand for.
 */
abstract class RecallClickFragment : BaseRecallFragment() {

    protected fun trackClickAction(action: String) {
        trackClick(action, false, action)
    }
}
