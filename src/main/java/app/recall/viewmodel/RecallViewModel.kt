/*
 * Holds the state behind one recall dialog screen. readIntent fills page name, scene, trigger and
 * style from the launching intent, and createRecallCard builds the dialog data and publishes it
 * through LiveData together with its saved state and policy text. launchRecallPage, reportClick
 * and reportOutcome read those LiveData values back, so they only act after createRecallCard has
 * run. A handled flag lets the launch happen at most once until resetHandled clears it.
 */
package app.recall.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.App
import app.recall.config.AlertPolicyConfig
import app.recall.config.RecallDialogData
import app.recall.config.RecallState
import app.recall.config.SceneConfig
import app.recall.config.TargetConfig
import analytics.Analytics2 as EventReporter
import com.belrorel.express.function.recall.RecallUtil
import com.belrorel.express.awl.function.recall.dialog.RecallDialogStyle

class RecallViewModel : ViewModel() {

    // 关联的界面名
    var pageName: String? = null
        private set

    var scene: String? = null
        private set

    // 召回弹窗数据
    val recallLiveData = MutableLiveData<RecallDialogData>()

    // 召回状态
    val cardLiveData = MutableLiveData<RecallState>()

    // 策略文案
    val policyTextLiveData = MutableLiveData<String>()

    // 召回触发来源
    var trigger = ""
        private set

    var style = -1
        private set

    /**
     * Set in the finally block of launchRecallPage, so a launch that threw still counts as
     * handled; only resetHandled clears it.
     */
    private var handled = false

    /**
     * 执行召回跳转（只执行一次）
     * @param reportClean 是否上报 clean 点击
     */
    fun launchRecallPage(
        isManual: Boolean,
        reportClean: Boolean,
        context: Context?
    ) {
        if (handled) return
        // A null context returns before the try block, so handled stays false and a later call
        // with a context can still launch.
        context ?: return
        try {
            // 执行召回跳转
            recallLiveData.value?.let { context.startActivity(it.intent) }
            if (reportClean) {
                // reportClick skips reporting unless both recall data and recall state are set.
                reportClick(
                    "clean",
                    isManual,
                    null
                )
            }
        } catch (ex: Exception) {
            // Any exception from starting the activity or reporting is swallowed here. It is
            // reported with its message (empty when null) and its class name.
            EventReporter.report("event_outside_pending_intent_send", mapOf("message" to (ex.message
                ?: ""), "exception" to ex.javaClass.name))
        } finally {
            handled = true
        }
    }

    fun readIntent(intent: Intent?) {
        intent ?: return
        pageName = intent.getStringExtra("_recall_page_name_")
        // The scene is looked up from the page name just read, so this order matters.
        scene = SceneConfig.find(pageName, App.app)
        // A missing trigger extra falls back to -1, which is stored as the text "-1".
        trigger = intent.getIntExtra("_recall_trigger_", -1).toString()
        style = RecallDialogStyle.currentStyle()
    }

    fun createRecallCard(
        uiTemplate: String,
        dialogStyle: Int,
        scene: String,
        sceneConfig: SceneConfig,
        policyConfig: AlertPolicyConfig,
        contentEntity: TargetConfig,
        launchStyle: String,
        data: Parcelable?
    ): RecallDialogData {
        val recallData = RecallDialogData(
            sceneConfig.type,
            scene,
            contentEntity,
            RecallUtil.createLaunchIntent(App.app, sceneConfig),
            sceneConfig.displayConfig.position,
            sceneConfig.limitConfig.interval,
            data,
            uiTemplate,
            dialogStyle,
            launchStyle
        )
        // Published before the state lookup below, which reads the key back from this value.
        // setValue must run on the main thread.
        recallLiveData.value = recallData

        // 根据 key 获取召回状态
        recallLiveData.value?.key?.let { cardLiveData.value = RecallUtil.loadRecallState(it) }

        policyTextLiveData.value = policyConfig.text
        return recallData
    }

    fun reportClick(
        clickType: String,
        warning: Boolean,
        instruction: String?
    ) {
        val recallDialogArgs = recallLiveData.value
        val popData = cardLiveData.value
        // Both values come from createRecallCard; if either is missing, nothing is reported.
        if (recallDialogArgs != null && popData != null) {
            RecallUtil.reportClick(
                clickType,
                warning,
                recallDialogArgs,
                style,
                policyTextLiveData.value.orEmpty(),
                instruction,
                popData
            )
        }
    }

    fun reportOutcome(clickType: String) {
        val recallDialogArgs = recallLiveData.value
        val popData = cardLiveData.value
        if (recallDialogArgs != null && popData != null) {
            RecallUtil.reportOutcome(
                recallDialogArgs,
                style,
                policyTextLiveData.value.orEmpty(),
                clickType,
                popData.status
            )
        }
    }

    fun resetHandled() {
        handled = false
    }
}
