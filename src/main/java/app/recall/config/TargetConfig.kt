package app.recall.config

/**
 * The texts and image of a recall dialog.
 */
class TargetConfig(
    val title: String,
    val subtitle: String,
    val content: String,
    val cancelText: String,
    val imageUrl: String?,
)
