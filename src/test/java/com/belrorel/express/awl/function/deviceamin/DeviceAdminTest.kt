package com.belrorel.express.awl.function.deviceamin

import analytics.Analytics2
import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import com.belrorel.express.awl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import prefs.PrefStore
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class DeviceAdminTest {

    private val app get() = AppDriver.app
    private val admin get() = ComponentName(app, DeviceReceiver::class.java)

    @Test
    fun firstStartWithDeviceAdminAllowedRequestsItOnceWithTheBrandsGuide() {
        ShadowBuild.setManufacturer("Xiaomi")
        PrefStore.of(app).preferences().edit().putBoolean("key_can_show_device_admin", true).apply()
        AppDriver.startToHome()
        val started = startedIntents()
        val request = started.single { it.action == DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN }
        assertEquals(admin, request.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
        val guide = AppDriver.start(started.single { it.component?.className == DeviceGuideActivity::class.java.name })
        assertEquals(listOf(app.getString(R.string.device_guide_xiaomi)), AppDriver.texts(guide))
        AppDriver.restartToHome()
        assertTrue(startedIntents().none { it.action == DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN })
    }

    @Test
    fun enablingAndDisablingTheAdminReachTheReceiver() {
        Analytics2.events.clear()
        app.sendBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin))
        app.sendBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED).setComponent(admin))
        app.sendBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED).setComponent(admin))
        AppDriver.idle()
        assertEquals(listOf("device_admin_success", "device_admin_disable", "device_admin_disable_request"),
            Analytics2.events.map { it.name })
        assertEquals("请问您是否需要保留此设备管理器", DeviceReceiver().onDisableRequested(app, Intent()))
    }

    private fun startedIntents(): List<Intent> = AppDriver.homeStarts
}
