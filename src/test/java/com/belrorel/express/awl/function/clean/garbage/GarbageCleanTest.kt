package com.belrorel.express.awl.function.clean.garbage

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.clean.garbage.filemanager.utils.PrefsHelper
import com.belrorel.express.awl.function.result.ResultCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppDriver
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class GarbageCleanTest {
    private val root = Environment.getExternalStorageDirectory()

    @Test
    fun homeCleansTheSelectedJunkAndHidesAdAndCacheOnASecondCleanWithinThirtyMinutes() {
        // The store outlives one test's application, so an earlier test's clean time is cleared.
        PrefsHelper.prefs.remove("key_pre_scan_time")
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        write("Android/data/com.example.game/cache/tiles.bin", 3000)
        write("ads/splash.jpg", 2000)
        write("Download/old-installer.apk", 5000)
        write("tencent/log/app.log", 700)
        write("Pictures/photo.jpg", 1000)
        val main = AppDriver.startToHome()

        AppDriver.tapHomeFunction(main, "7")
        var clean = scan()
        val shown = AppDriver.texts(clean)
        for (row in listOf("缓存垃圾", "2.9KB", "广告垃圾", "2.0KB", "安装包", "4.9KB", "日志文件", "700.0B")) {
            assertTrue("$row in $shown", row in shown)
        }
        assertFalse("photo.jpg" in shown)

        // The log group is unticked: the rest is cleaned.
        checkMark(clean, "日志文件").performClick()
        AppDriver.idleUntil { "一键清理9.8KB" in AppDriver.texts(clean) }
        clean.findViewById<View>(R.id.tv_clean)!!.performClick()
        // The files go first, then the cleaning page runs its 4 s progress.
        AppDriver.idleUntil { clean.viewModel.cleanEvent.value == true }
        AppDriver.idle(4)
        assertTrue(clean.isFinishing)
        val left = root.walkTopDown().filter { it.isFile }.map { it.relativeTo(root).path }.toSet()
        assertEquals(setOf("tencent/log/app.log", "Pictures/photo.jpg"), left)
        // The result page is asked for with this card as its header.
        val result = shadowOf(AppDriver.app).nextStartedActivity
        val card = result.getParcelableExtra<ResultCard>("key_header_provider")!!
        val header = card.createView(main).findViewById<TextView>(R.id.tv_cleaned_size)
        assertEquals("已清理9.8KB", header!!.text.toString())

        write("Android/data/com.example.game/cache/tiles.bin", 3000)
        write("ads/splash.jpg", 2000)
        AppDriver.tapHomeFunction(main, "7")
        clean = scan()
        assertFalse("ads" in AppDriver.texts(clean))
        assertFalse("cache" in AppDriver.texts(clean))
        assertTrue("app.log" in AppDriver.texts(clean))
    }

    private fun scan(): GarbageCleanAct {
        val clean = AppDriver.next(GarbageCleanAct::class.java)
        AppDriver.idleUntil { clean.supportFragmentManager.fragments.lastOrNull() is CleanDisplayFragment }
        AppDriver.idle()
        return clean
    }

    private fun checkMark(clean: GarbageCleanAct, group: String): View {
        val list = clean.findViewById<ExpandableListView>(R.id.expandable_list)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)?.text == group }
        return row.findViewById<View>(R.id.iv_check)!!
    }

    private fun write(path: String, size: Int) {
        val file = File(root, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size))
    }
}
