package com.belrorel.express.awl.function.mine

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.splash.SplashActivity
import com.belrorel.express.awl.function.web.CommonWebActivity
import com.belrorel.express.function.recall.StoRecallTestAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** From the app's start: home's settings button opens settings. */
    private fun openSettings(): SettingsActivity {
        val main = AppDriver.startToHome()
        main.binding.settingsButton.performClick()
        return AppDriver.next(SettingsActivity::class.java)
    }

    @Test
    fun settingsButtonOpensSettingsWithItsEntriesAndTheVersion() {
        val texts = AppDriver.texts(openSettings())
        assertTrue(texts.containsAll(listOf("意见反馈", "隐私条款", "服务协议", "应用权限", "收集个人信息说明", "第三方服务列表", "注销账号")))
        assertTrue(texts.contains(AppDriver.app.packageManager.getPackageInfo(AppDriver.app.packageName, 0).versionName))
    }

    @Test
    fun eachWebEntryOpensTheWebScreenOnItsPage() {
        val settings = openSettings()
        val b = settings.binding
        val entries = listOf(
            b.privacyPolicyItem to R.string.private_link_url,
            b.servicePolicyItem to R.string.service_link_url,
            b.appPermissionItem to R.string.application_authority_link_url,
            b.personalInfoItem to R.string.compacted_link_url,
            b.thirdPartyServiceItem to R.string.third_party_link_url,
        )
        for ((item, url) in entries) {
            item.performClick()
            val web = AppDriver.next(CommonWebActivity::class.java)
            assertTrue(AppDriver.texts(web).contains((item as android.widget.TextView).text.toString()))
            assertEquals(settings.getString(url), shadowOf(web.binding.webView).lastLoadedUrl)
        }
    }

    @Test
    fun feedbackOpensTheFeedbackScreen() {
        openSettings().binding.feedbackItem.performClick()
        val feedback = AppDriver.next(FeedbackActivity::class.java)
        assertTrue(AppDriver.texts(feedback).contains("提交"))
    }

    @Test
    fun confirmingLogoutRestartsTheAppAtTheSplash() {
        val settings = openSettings()
        settings.binding.logoutItem.performClick()
        AppDriver.idle()
        val dialog = AppDriver.dialog(settings, "unsubscribe_dialog")!!
        assertTrue(AppDriver.texts(dialog.requireView()).contains("确定注销账号吗？"))
        dialog.requireView().findViewById<View>(R.id.action)!!.performClick()
        val restart = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun cancellingLogoutKeepsSettings() {
        val settings = openSettings()
        settings.binding.logoutItem.performClick()
        AppDriver.idle()
        AppDriver.dialog(settings, "unsubscribe_dialog")!!.requireView().findViewById<View>(R.id.cancel)!!.performClick()
        AppDriver.idle()
        assertNull(AppDriver.dialog(settings, "unsubscribe_dialog"))
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
        assertFalse(settings.isFinishing)
    }

    @Test
    fun theRecallTestEntryAndTheDumpActOnlyInDebugBuilds() {
        val settings = openSettings()
        settings.binding.recallTestItem.performClick()
        assertTrue(settings.binding.feedbackItem.performLongClick())
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        AppDriver.app.applicationInfo.flags = AppDriver.app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        settings.binding.recallTestItem.performClick()
        val test = AppDriver.next(StoRecallTestAct::class.java)
        assertTrue(settings.binding.feedbackItem.performLongClick())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(AppDriver.texts(test).contains("Trash_Clean_Reminder"))
    }
}
