package app.recall.config

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.belrorel.express.awl.function.result.CompleteRecommendType
import recall.RecallScene

/**
 * One recall dialog: its scene, texts, the page it opens, and how it is shown.
 */
class RecallDialogData(
    val type: CompleteRecommendType,
    val scene: String,
    val targetConfig: TargetConfig,
    val intent: Intent,
    val position: Int,
    val interval: Long,
    val data: Parcelable?,
    val uiTemplate: String,
    val dialogStyle: Int,
    val launchStyle: String,
) {

    /** The key the scene's recall state is kept under. */
    val key: String
        get() = scene

    /** The dialog's texts, as the prompt cards read them. */
    val contentInfo: TargetConfig
        get() = targetConfig

    /** The dialog's image and text, as the image loader reads them. */
    val dialogInfo: TargetConfig
        get() = targetConfig

    /** The scene's icon from the scene table: the notification's image; 0 when the scene has none. */
    @DrawableRes
    val imageRes: Int = RecallScene.findScene(scene)?.icon?.iconRes2 ?: 0

    /** Shown while the dialog's image loads, and when it fails. */
    val placeholderRes: Int
        get() = imageRes
}
