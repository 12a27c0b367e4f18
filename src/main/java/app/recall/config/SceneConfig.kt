package app.recall.config

import android.content.Context
import com.belrorel.express.awl.function.result.CompleteRecommendType
import recall.RecallScene

/**
 * A recall scene as its dialog is configured: the scene, its recommend type, where the dialog
 * shows and how often the scene may recall.
 */
class SceneConfig(
    val sceneName: String,
    val type: CompleteRecommendType,
    val displayConfig: DisplayConfig,
    val limitConfig: LimitConfig,
) {

    /** Where the dialog shows. */
    class DisplayConfig(val position: Int)

    /** The shortest time between two recalls of the scene, in milliseconds. */
    class LimitConfig(val interval: Long)

    companion object {
        /**
         * The scene that a recall page name ("$recall$_<scene>") stands for, from the scene
         * table, or null.
         */
        fun find(pageName: String?, context: Context): String? = RecallScene.resolveScene(pageName, context)
    }
}
