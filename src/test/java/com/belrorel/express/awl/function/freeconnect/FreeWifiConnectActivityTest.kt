package com.belrorel.express.awl.function.freeconnect

import android.app.Activity
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class FreeWifiConnectActivityTest {

    @Test
    fun theSpinnersRunThenTheFreeConnectCardOpensTheScreenAgainForItsNetwork() {
        val main = AppDriver.startToHome()
        AppDriver.play()
        FreeWifiConnectActivity.start(main, "CafeNet")
        val connect = AppDriver.next(FreeWifiConnectActivity::class.java)
        val spinners = listOf(connect.binding.progressBar1, connect.binding.progressBar2, connect.binding.progressBar3)

        // Three stages of eleven turns: 200-250 ms, 200-250 ms, then 500-550 ms a turn.
        AppDriver.play(1.0)
        assertEquals(listOf(R.drawable.fr_rotation_style, null, null), spinners.map { shownRes(it) })
        AppDriver.play(11.0)
        assertEquals(List(3) { R.drawable.svg_success_progress_check }, spinners.map { shownRes(it) })

        val result = AppDriver.next(ResultActivity::class.java)
        assertTrue(AppDriver.texts(result).contains("免费连接"))
        result.findViewById<android.view.View>(R.id.item_bottom)!!.performClick()
        val again = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(FreeWifiConnectActivity::class.java.name, again.component!!.className)
        assertEquals("CafeNet", (AppDriver.start(again) as FreeWifiConnectActivity).getExtraText())
    }

    private fun shownRes(view: android.widget.ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }
}
