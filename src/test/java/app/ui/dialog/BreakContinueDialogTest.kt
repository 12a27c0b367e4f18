package app.ui.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.R
import com.belrorel.express.awl.function.freeconnect.FreeWifiConnectActivity
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.awl.function.radiation.RadiationActivity
import com.belrorel.express.awl.function.result.ResultActivity
import com.belrorel.express.awl.function.security.SecurityActivity
import com.belrorel.express.awl.function.signal.SignalStrongActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Back during the runs of signal boost, security optimise, radiation check and free connect. */
@RunWith(RobolectricTestRunner::class)
class BreakContinueDialogTest {

    private val screens: List<Pair<Class<out FragmentActivity>, (Activity) -> Unit>> = listOf(
        SignalStrongActivity::class.java to { a -> SignalStrongActivity.start(a, "home") },
        SecurityActivity::class.java to { a -> SecurityActivity.start(a, "home", "") },
        RadiationActivity::class.java to { a -> RadiationActivity.start(a, "home") },
        FreeWifiConnectActivity::class.java to { a -> FreeWifiConnectActivity.start(a, "CafeNet") },
    )

    @Test
    fun continueDismissesTheDialogAndTheRunGoesOnToItsResult() {
        answerEach(R.id.action_first) { screen, started ->
            assertEquals(screen.javaClass.simpleName, listOf(ResultActivity::class.java.name), started)
        }
    }

    @Test
    fun stopEndsTheRunWithoutItsResultAndGoesHome() {
        answerEach(R.id.action_second) { screen, started ->
            assertTrue(screen.isFinishing)
            // The radiation check only closes; the others open home again.
            val home = if (screen is RadiationActivity) emptyList() else listOf(MainActivity::class.java.name)
            assertEquals(screen.javaClass.simpleName, home, started)
        }
    }

    @Test
    fun backDoesNothingBeforeThePolicyIsAccepted() {
        val splash = AppDriver.launch()
        AppDriver.play()
        for ((cls, start) in screens) {
            start(splash)
            val screen = AppDriver.next(cls)
            screen.onBackPressed()
            AppDriver.idle()
            assertNull(AppDriver.dialog(screen, "stopDialog"))
            assertFalse(screen.isFinishing)
        }
    }

    /**
     * Starts each screen from home, presses back a second into its run, checks the dialog and taps
     * [button]; [check] gets the screen and what it started in the next 13 s, which outlast every run.
     */
    private fun answerEach(button: Int, check: (FragmentActivity, List<String>) -> Unit) {
        val main = AppDriver.startToHome()
        AppDriver.play()
        for ((cls, start) in screens) {
            start(main)
            val screen = AppDriver.next(cls)
            AppDriver.play(1.0)
            screen.onBackPressed()
            AppDriver.idle()
            val dialog = AppDriver.dialog(screen, "stopDialog") as BreakContinueDialog
            assertTrue(AppDriver.texts(dialog.dialog!!.window!!.decorView).containsAll(listOf("停止", "继续")))
            dialog.dialog!!.findViewById<android.view.View>(button)!!.performClick()
            AppDriver.idle()
            assertFalse(dialog.isShowing)
            AppDriver.play(13.0)
            check(screen, generateSequence { shadowOf(AppDriver.app).nextStartedActivity }.map { it.component!!.className }.toList())
        }
    }
}
