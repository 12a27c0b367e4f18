package com.belrorel.express.awl.function.recall.dialog

import app.App

/**
 * How the recall dialogs take a click: anywhere on the card, or on the confirm button only.
 */
object RecallDialogStyle {

    const val STYLE_CARD = 0
    const val STYLE_CONFIRM = 1

    /**
     * The style in force: confirm when the app configuration's key_recall_confirm_mode is on,
     * else card.
     */
    fun currentStyle(): Int =
        if (App.getConfig().getBoolean("key_recall_confirm_mode", false)) STYLE_CONFIRM else STYLE_CARD
}
