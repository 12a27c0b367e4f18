package com.belrorel.express.function.recall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.Analytics2 as EventReporter
import app.recall.config.RecallDialogData
import app.recall.config.RecallState
import app.recall.config.SceneConfig
import com.belrorel.express.awl.function.recall.dialog.RecallDialogStyle
import com.belrorel.express.awl.function.splash.SplashActivity

object RecallUtil {

    /**
     * Opens the splash as a recall: it goes on to the scene's processing page with these extras.
     */
    fun createLaunchIntent(context: Context, sceneConfig: SceneConfig): Intent =
        createLaunchIntent(context, "\$recall\$_" + sceneConfig.sceneName)

    fun createLaunchIntent(context: Context, scene: String): Intent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("key_from_call", true)
        intent.putExtra("key_recall_scene", scene)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * Opens [scheme] as a link; false when no page of the device handles it.
     */
    fun openScheme(context: Context, scheme: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        if (intent.resolveActivity(context.packageManager) == null) return false
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /**
     * The recall state kept under [key]. The states come with the recall configuration, which the
     * app does not receive, so every scene is in its first state: status 0, the cancel button
     * shown at once, no close card and no count down.
     */
    fun loadRecallState(key: String): RecallState? = RecallState(0, RecallState.Policy(0), null, null)

    /** In confirm mode only a dialog's confirm button opens the page. */
    fun isConfirmMode(): Boolean = RecallDialogStyle.currentStyle() == RecallDialogStyle.STYLE_CONFIRM

    fun reportShow(
        clickType: String,
        data: RecallDialogData,
        content: RecallState.Content,
        policy: RecallState.Policy
    ) {
        EventReporter.report("event_recall_show", mapOf(
            "scene" to data.scene,
            "click_type" to clickType,
            "ui_template" to data.uiTemplate,
            "confirm_text" to content.confirmText,
            "dismiss_type" to policy.dismissType
        ))
    }

    fun reportClick(
        clickType: String,
        warning: Boolean,
        data: RecallDialogData,
        style: Int,
        policyText: String,
        instruction: String?,
        state: RecallState
    ) {
        EventReporter.report("event_recall_click", mapOf(
            "scene" to data.scene,
            "click_type" to clickType,
            "warning" to warning,
            "style" to style,
            "policy" to policyText,
            "instruction" to instruction,
            "status" to state.status
        ))
    }

    fun reportOutcome(data: RecallDialogData, style: Int, policyText: String, closeType: String, status: Int) {
        EventReporter.report("event_recall_close", mapOf(
            "scene" to data.scene,
            "style" to style,
            "policy" to policyText,
            "close_type" to closeType,
            "status" to status
        ))
    }

    /**
     * Reports a click that reached [source] through a task page, with the recall scene it
     * carries.
     */
    fun trackTaskActivityClick(intent: Intent, source: String) {
        EventReporter.logEvent("event_task_activity_click", mapOf(
            "source" to source,
            "scene" to intent.getStringExtra("key_recall_scene")
        ))
    }
}
