package com.belrorel.express.awl.function.signal

import android.Manifest
import android.location.LocationManager
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class SignalStrongActivityTest {

    @Test
    fun homeFunctionOneSpinsTheIconsInTurnThenShowsTheSignalCard() {
        val main = AppDriver.startToHome()
        // The gate: a network (Robolectric's default), location granted and switched on.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(AppDriver.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        AppDriver.play()
        AppDriver.tapHomeFunction(main, "1")
        val signal = AppDriver.next(SignalStrongActivity::class.java)

        AppDriver.play(3.0)
        val icons = listOf(signal.binding.icSuccess1, signal.binding.icSuccess2, signal.binding.icSuccess3)
        assertEquals(
            listOf(R.drawable.svg_success_progress_check, R.drawable.ic_quick_scan_refresh_white, null),
            icons.map { it.drawable?.let { d -> shadowOf(d).createdFromResId } }
        )
        assertFalse(signal.isFinishing)

        AppDriver.play(4.0)
        assertTrue(signal.isFinishing)
        val texts = AppDriver.texts(AppDriver.next(ResultActivity::class.java))
        assertTrue(texts.toString(), texts.containsAll(listOf("信号增强", "优化完成", "信号已完成增强")))
    }
}
