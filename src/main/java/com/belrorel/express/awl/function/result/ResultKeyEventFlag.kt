package com.belrorel.express.awl.function.result

/**
 * Whether the result page's key event is still to be reported; it starts pending, so the first
 * result page of the process reports it.
 */
object ResultKeyEventFlag {

    private var pending = true

    fun isPending(): Boolean = pending

    fun setPending(pending: Boolean) {
        this.pending = pending
    }
}
