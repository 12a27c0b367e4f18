package com.belrorel.express.awl.function.main

/**
 * One function of the home screen. [id] is the key that MainActivity dispatches on; [iconRes] is
 * the plain icon (pinned row and gallery), [activeIconRes] the gallery's second image and
 * [homeIconRes] the pager's icon. [seconds] is the rough duration shown on the action, null for
 * none.
 */
class FunInfo(
    val id: String,
    val title: String,
    val iconRes: Int,
    val desc: String,
    val seconds: Int?,
    val actionText: String,
    val activeIconRes: Int,
    val homeIconRes: Int,
    var isPinned: Boolean
) {
    val key: String
        get() = id

    val icon: Int
        get() = iconRes
}
