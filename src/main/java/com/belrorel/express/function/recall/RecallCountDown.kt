package com.belrorel.express.function.recall

/**
 * The count down of a recall dialog's confirm button: [seconds] to count, and the [text] whose
 * "{count_down}" shows the seconds left.
 */
class RecallCountDown(val seconds: Int, val text: String?)
