/*
 * Turns a scene key into a completion-page Config and publishes it through resultLiveData.
 * openScene resolves the key with the context, looks up its SceneConfig and hands it to
 * postResult. postResult reads the page's title resource, icon, scene name and recall page fields,
 * and adds a header hint that getFinishHeaderHint picks from the scene type. Callers that already
 * hold a SceneConfig can call postResult directly.
 */
package com.belrorel.express.function.recall

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalritec.module_base.DebugFlags
import com.belrorel.express.awl.function.result.CompleteRecommendType
import recall.RecallScene as SceneConfig
import kotlin.random.Random

class CompleteViewModel : ViewModel() {

    /**
     * cleanFinishStandalone holds the recall page's sceneId, and enterStandalone holds its
     * pageName.
     */
    data class Config(
        val title: String,
        @DrawableRes val iconRes: Int,
        val whereAbouts: String,
        val cleanFinishStandalone: String?,
        val finishPageHeaderHint: CharSequence,
        val type: CompleteRecommendType,
        val enterStandalone: String?,
    )

    val resultLiveData: MutableLiveData<Config> = MutableLiveData()

    /**
     * Maps the scene type to the header text; types without a branch get an empty string.
     */
    fun getFinishHeaderHint(sceneConfig: SceneConfig): CharSequence {
        return when (sceneConfig.type) {
            CompleteRecommendType.ANTIVIRUS -> {
                "本次解决风险2个"
            }

            CompleteRecommendType.BATTERY_OPTIMIZING -> {
                "电池已优化"
            }

            CompleteRecommendType.GARBAGE_CLEAN -> {
                "垃圾已清理"
            }

            CompleteRecommendType.MOBILE_DETECTION -> {
                "硬件优化已完成"
            }

            // Draws a new value from 30 to 50 inclusive on every call, so a draw of 42 yields a
            // hint ending in 42%.
            CompleteRecommendType.ONE_KEY_BOOST -> {
                "已提速${
                    IntRange(30, 50).random(Random)
                }%"
            }

            CompleteRecommendType.WX_CLEAN -> {
                "缓存垃圾已清理"
            }
            CompleteRecommendType.PHONE_MANAGER -> {
                "手机状态已优化"
            }

            else -> ""
        }
    }

    fun openScene(scene: String, context: Context?) {
        // Null when the context is null or when either lookup returns null.
        val sceneConfig = context?.let { SceneConfig.resolveScene(scene, it) }?.let { SceneConfig.findScene(it) }
        if (sceneConfig == null) {
            // Debug builds fail loudly here; other builds return without posting anything.
            if (DebugFlags.isDebug()) throw IllegalArgumentException("scene 非法，查看配置是否正确")
            return
        }
        postResult(sceneConfig, context)
    }

    /**
     * Posts nothing when either argument is null.
     */
    fun postResult(sceneConfig: SceneConfig?, context: Context?) {
        if (sceneConfig != null && context != null) {
            val title = context.getString(sceneConfig.page.titleRes)
            val iconRes = sceneConfig.page.iconRes
            val whereAbouts = sceneConfig.page.sceneName
            val cleanFinishStandalone = sceneConfig.page.recallPage.sceneId
            val finishPageHeaderHint = getFinishHeaderHint(sceneConfig)
            val checkRecommendType = sceneConfig.type
            val enterStandalone = sceneConfig.page.recallPage.pageName
            val config = Config(
                title,
                iconRes,
                whereAbouts,
                cleanFinishStandalone,
                finishPageHeaderHint,
                checkRecommendType,
                enterStandalone
            )
            // LiveData's value setter must run on the main thread, so callers of postResult and
            // openScene must be on it.
            resultLiveData.value = config
        }
    }
}
