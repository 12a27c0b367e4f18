package com.belrorel.express.awl.function.security

import com.belrorel.express.awl.function.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.Preferences
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class SecurityActivityTest {

    @Test
    fun homeFunctionTwoTicksThroughTheItemsThenShowsTheOptimisedNetworkAndKeepsTheTime() {
        val main = AppDriver.startToHome()
        AppDriver.play()
        AppDriver.tapHomeFunction(main, "2")
        val security = AppDriver.next(SecurityActivity::class.java)
        val list = security.resources.getStringArray(com.belrorel.express.awl.R.array.security_list).toList()

        // A new item every 2-3 s, each once, until the run of 7.5-12.5 s ends.
        val shown = mutableListOf<String>()
        while (!security.isFinishing) {
            AppDriver.play(0.5)
            val title = security.binding.mTitle.text.toString()
            if (title.isNotEmpty() && shown.lastOrNull() != title) shown += title
        }
        assertTrue(shown.toString(), shown.size >= 2 && list.containsAll(shown) && shown.distinct() == shown)

        val texts = AppDriver.texts(AppDriver.next(ResultActivity::class.java))
        assertTrue(texts.toString(), texts.containsAll(listOf("安全优化", "优化完成", "网络已完成优化")))
        // Home starts it with an empty check source: the time is kept under "key_security".
        assertEquals(System.currentTimeMillis().toDouble(), Preferences.getLong("key_security", 0L).toDouble(), 60_000.0)
    }
}
