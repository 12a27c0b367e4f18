package com.belrorel.express.awl.function.permission

import android.Manifest
import android.app.Activity
import com.belrorel.express.awl.function.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import statistics.StatisticsReporter
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {

    private val app get() = AppDriver.app

    private lateinit var screen: PermissionsActivity

    @Test
    fun homeAsksForWhatTheShadowDeniesAndGetsTheAnswer() {
        val main = AppDriver.startToHome()
        val ask = permissionRequest(main)
        assertEquals(4097, ask.requestCode)

        val denied = answer(ask)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION), denied.toList())
        val reports = StatisticsReporter.reports.size
        shadowOf(main).receiveResult(ask.intent, 0, null)
        assertEquals(reports + 1, StatisticsReporter.reports.size)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
            answer(ask).toList())
        // The user grants all that is asked: the caller is told so.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
            answer(ask, grant = true).toList())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(emptyList<String>(), answer(ask).toList())
    }

    /** The permission screen that [main] started for its result. */
    private fun permissionRequest(main: MainActivity): ShadowActivity.IntentForResult =
        generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == PermissionsActivity::class.java.name }

    /**
     * Runs the permission screen of [ask], answers its request as the permission shadow says and
     * returns what it asked for; the screen must be finished then. With [grant] the user grants it all.
     */
    private fun answer(ask: ShadowActivity.IntentForResult, grant: Boolean = false): Array<String> {
        screen = AppDriver.start(ask.intent) as PermissionsActivity
        val asked = shadowOf(screen).lastRequestedPermission?.requestedPermissions ?: emptyArray()
        if (grant) shadowOf(app).grantPermissions(*asked)
        if (asked.isNotEmpty()) {
            screen.onRequestPermissionsResult(0, asked, asked.map { app.checkSelfPermission(it) }.toIntArray())
        }
        assertTrue(screen.isFinishing)
        return asked
    }
}
