package app.recall.config

import com.belrorel.express.function.recall.RecallCountDown

/**
 * The state of a scene's recall: its status, how its dialog may be dismissed, the card shown
 * when it is closed, and the count down of its confirm button.
 */
class RecallState(
    val status: Int,
    val policy: Policy,
    val content: Content?,
    val countDown: RecallCountDown?,
) {

    /** Seconds before the dialog's cancel button shows; 0 or less shows it at once. */
    class Policy(val dismissType: Int)

    /** The card shown in place of the dialog when it is closed. */
    class Content(val subtitle: String, val confirmText: String)

    /** The close card, when the state has one. */
    val cardInfo: Content?
        get() = content
}
