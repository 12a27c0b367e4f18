package com.belrorel.express.awl.function.clean.garbage

import android.os.Environment
import android.os.Looper
import app.App
import com.belrorel.express.awl.function.clean.garbage.filemanager.utils.PrefsHelper
import com.clean.garbagescanner.model.ScanItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CleanViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var root: File

    @Before
    fun makeJunk() {
        // The store outlives one test's application, so an earlier test's clean time is cleared.
        PrefsHelper.prefs.remove("key_pre_scan_time")
        root = Environment.getExternalStorageDirectory()
        write("Android/data/com.example.game/cache/tiles.bin", 3000)
        write("ads/splash.jpg", 2000)
        write("Download/old-installer.apk", 5000)
        write("tencent/log/app.log", 700)
        write("Documents/upload.tmp", 400)
        File(root, "emptydir").mkdirs()
        write("Pictures/photo.jpg", 1000)
    }

    @Test
    fun scanFindsTheJunkGroupedByKind() {
        val vm = scan()
        val groups = vm.getGarbageGroups().value!!.associate { g ->
            g.getType() to (g.getSize() to g.getChildren().map { File(it.path).relativeTo(root).path })
        }
        assertEquals(
            mapOf(
                ScanItemType.CACHE_GARBAGE to (3000L to listOf("Android/data/com.example.game/cache")),
                ScanItemType.AD_GARBAGE to (2000L to listOf("ads")),
                ScanItemType.APK_GARBAGE to (5000L to listOf("Download/old-installer.apk")),
                ScanItemType.LOG_GARBAGE to (700L to listOf("tencent/log/app.log")),
                ScanItemType.TEMP_GARBAGE to (400L to listOf("Documents/upload.tmp")),
                ScanItemType.EMPTY_FOLDER to (0L to listOf("emptydir"))
            ), groups
        )
        assertEquals(11100L, vm.garbageSize.value)
    }

    @Test
    fun cleanDeletesTheSelectedGroupsOnly() {
        val vm = scan()
        val logGroup = vm.getGarbageGroups().value!!.indexOfFirst { it.getType() == ScanItemType.LOG_GARBAGE }
        var toggled = false
        vm.toggleGroupSelection(logGroup) { toggled = true }
        idleUntil { toggled }
        assertEquals(10400L, vm.getSelectedGarbageSize().value)

        vm.loadData(app)
        idleUntil { vm.cleanEvent.value == true }
        val left = root.walkTopDown().filter { it != root }.map { it.relativeTo(root).path }.toSet()
        assertEquals(
            setOf(
                "Android", "Android/data", "Android/data/com.example.game",
                "Android/data/com.example.game/cache", "Download", "Documents",
                "tencent", "tencent/log", "tencent/log/app.log", "Pictures", "Pictures/photo.jpg"
            ), left
        )
    }

    @Test
    fun adAndCacheGroupsAreHiddenWithinThirtyMinutesOfAClean() {
        PrefsHelper.putLong("key_pre_scan_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10))
        val vm = scan()
        val items = vm.getGarbageGroups().value!!.associate { it.getType() to it.getChildren().size }
        assertEquals(0, items[ScanItemType.AD_GARBAGE])
        assertEquals(0, items[ScanItemType.CACHE_GARBAGE])
        assertEquals(1, items[ScanItemType.APK_GARBAGE])
        assertEquals(6100L, vm.garbageSize.value)

        PrefsHelper.putLong("key_pre_scan_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31))
        assertEquals(11100L, scan().garbageSize.value)
    }

    private fun scan(): CleanViewModel {
        val vm = CleanViewModel()
        vm.startScan(app)
        idleUntil { vm.scanResults.value != null }
        assertFalse(vm.getGarbageGroups().value.isNullOrEmpty())
        return vm
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun write(path: String, size: Int) {
        val file = File(root, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size))
    }
}
