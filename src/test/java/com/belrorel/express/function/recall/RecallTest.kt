package com.belrorel.express.function.recall

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.BreakContinueDialog
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.awl.function.recall.dialog.SQRecallRideActivity
import com.belrorel.express.awl.function.recall.dialog.fragment.RecallPromptFragment
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultActivity
import com.belrorel.express.awl.function.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recall.RecallScene
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class RecallTest {

    private val app get() = AppDriver.app

    /** Starts the app as a recall of [scene], as a notification does, and returns the recall screen. */
    private fun recallFromSplash(scene: String): CommSimplifyFunAct {
        AppDriver.start(RecallUtil.createLaunchIntent(app, scene))
        AppDriver.idle(11)
        return AppDriver.next(CommSimplifyFunAct::class.java).also { AppDriver.idle() }
    }

    private fun startHost(pageName: String): FragmentActivity =
        AppDriver.start(Intent(app, SQRecallRideActivity::class.java).putExtra("_recall_page_name_", pageName)) as FragmentActivity

    @Test
    fun recallShowsTheSceneThenItsResultPageAndBackGoesHome() {
        val recall = recallFromSplash("\$recall\$_Trash_Clean_Reminder")
        assertTrue(AppDriver.texts(recall).contains("垃圾清理"))
        val icon = recall.findViewById<ImageView>(R.id.iv_icon)!!.drawable
        assertEquals(RecallScene.TrashCleanPage.iconRes, shadowOf(icon).createdFromResId)
        AppDriver.idle(8)
        var intent = shadowOf(app).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, intent.component!!.className)
        val card = intent.getParcelableExtra<RecallResult>("key_header_provider")!!
        assertEquals(ResultType.CLEAN_GARBAGE, card.type)
        assertEquals("已清理表层垃圾", card.hint)
        assertEquals(AdsPageName.AdsPage.TRASH_CLEAN, intent.getSerializableExtra("adsPageName"))
        // Started without drawing: drawing the result page is its own area's test.
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).create().start().resume().get()
        result.onBackPressed()
        AppDriver.idle(3)
        intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("key_from_recall", false))
    }

    @Test
    fun anUnknownSceneOpensNoResultAndStopGoesHome() {
        val recall = recallFromSplash("\$recall\$_No_Such_Scene")
        assertTrue(AppDriver.texts(recall).isEmpty())
        AppDriver.idle(9)
        assertNull(shadowOf(app).nextStartedActivity)
        recall.onBackPressed()
        AppDriver.idle()
        val stop = AppDriver.dialog(recall, "stopDialog") as BreakContinueDialog
        stop.viewBinding().secondText.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRecallDialogInItsHostOpensTheSplashAsARecallInItsStyle() {
        // Card style: a tap anywhere on the card.
        var host = startHost("\$recall\$_Trash_Clean_Reminder")
        var prompt = host.supportFragmentManager.fragments.single() as RecallPromptFragment
        assertTrue(AppDriver.texts(host).contains("垃圾清理"))
        prompt.requireView().performClick()
        var splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(host.isFinishing)

        // Confirm style: only the confirm button.
        app.getSharedPreferences("page_app_configuration", 0).edit().putBoolean("key_recall_confirm_mode", true).commit()
        host = startHost("\$recall\$_Trash_Clean_Reminder")
        prompt = host.supportFragmentManager.fragments.single() as RecallPromptFragment
        prompt.requireView().performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        prompt.requireView().findViewById<android.view.View>(R.id.content_top)!!.performClick()
        splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("key_from_call", false))
        assertEquals("\$recall\$_Trash_Clean_Reminder", splash.getStringExtra("key_recall_scene"))
    }

    @Test
    fun aHostWithoutAKnownSceneClosesAtOnce() {
        assertTrue(startHost("Trash_Clean_Reminder").isFinishing)
        assertTrue(startHost("\$recall\$_No_Such_Scene").isFinishing)
        assertFalse(startHost("\$recall\$_Charging_Alert").isFinishing)
    }
}
