package com.belrorel.express.awl.function.main

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.PolicyDialogFragment
import dialog.ActionDialog
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.clean.garbage.GarbageCleanAct
import com.belrorel.express.awl.function.signal.SignalStrongActivity
import com.belrorel.express.awl.function.splash.ExitActivity
import com.belrorel.express.awl.function.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app get() = AppDriver.app

    @Test
    fun firstStartAcceptsThePolicyAndOpensHomeWithSevenFunctions() {
        val main = AppDriver.startToHome()
        assertEquals(7, main.viewModel.allFunList.size)
    }

    @Test
    fun refusingThePolicyEndsTheApp() {
        val splash = AppDriver.launch() as FragmentActivity
        AppDriver.idle()
        (AppDriver.dialog(splash, "private_policy_dialog") as PolicyDialogFragment).viewBinding().deny.performClick()
        AppDriver.idle(11)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aPolicyLinkOpensTheInAppPage() {
        val splash = AppDriver.launch() as FragmentActivity
        AppDriver.idle()
        val privacy = (AppDriver.dialog(splash, "private_policy_dialog") as PolicyDialogFragment).viewBinding().privacy
        val text = privacy.text as Spanned
        // A tap runs the first clickable span where it lands, as LinkMovementMethod picks it.
        val at = text.getSpanStart(text.getSpans(0, text.length, ClickableSpan::class.java)[0])
        text.getSpans(at, at, ClickableSpan::class.java)[0].onClick(privacy)
        AppDriver.next(CommonWebActivity::class.java)
    }

    @Test
    fun eachHomeFunctionOpensItsScreenOrTheDialogOfItsGate() {
        val main = AppDriver.startToHome()
        val location = app.getString(R.string.action_dialog_location)
        val storage = app.getString(R.string.action_dialog_storage)
        setNetwork(null)
        setStorageAccess(AppOpsManager.MODE_ERRORED)
        assertEquals(
            listOf("当前功能需要联网使用", "当前功能需要联网使用", "当前功能需连接WiFi！", "当前功能需要联网使用",
                "当前功能需打开WiFi！", "TrafficActivity", storage),
            (1..7).map { outcome(main, "$it") })
        setNetwork(ConnectivityManager.TYPE_WIFI)
        assertEquals(listOf(location, location), listOf("1", "5").map { outcome(main, it) })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location allowed but switched off: its settings open, then the function once it is on.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        AppDriver.tapHomeFunction(main, "1")
        val settings = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        AppDriver.next(SignalStrongActivity::class.java)
        setStorageAccess(AppOpsManager.MODE_ALLOWED)
        assertEquals(
            listOf("SignalStrongActivity", "SecurityActivity", "WifiEvaluateActivity", "VelocityActivity",
                "RadiationActivity", "TrafficActivity", "GarbageCleanAct"),
            (1..7).map { outcome(main, "$it") })
    }

    @Test
    fun confirmingAGateDialogAsksForThePermissionThenTheFunctionOpens() {
        val main = AppDriver.startToHome()
        setNetwork(ConnectivityManager.TYPE_WIFI)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        drainStarted()
        AppDriver.tapHomeFunction(main, "1")
        confirm(main)
        val ask = shadowOf(main).lastRequestedPermission
        assertEquals(HomeRequestCodes.signal(), ask.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in ask.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        AppDriver.next(SignalStrongActivity::class.java)

        // Asked before and refused for good: the dialog leads to the app's settings instead.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppDriver.tapHomeFunction(main, "5")
        confirm(main)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        setStorageAccess(AppOpsManager.MODE_ERRORED)
        AppDriver.tapHomeFunction(main, "7")
        confirm(main)
        val storage = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, storage.intent.action)
        setStorageAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(main).receiveResult(storage.intent, Activity.RESULT_OK, null)
        AppDriver.next(GarbageCleanAct::class.java)
    }

    @Test
    fun pinnedFunctionsStayAfterARestartAndAreCappedAtFour() {
        val main = AppDriver.startToHome()
        assertEquals(setOf("信号增强", "安全优化"), pinnedRow(main))
        pinPage(main, "7")
        pinPage(main, "6")
        pinPage(main, "5")
        assertEquals("最多置顶四个功能", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("信号增强", "安全优化", "垃圾清理", "流量监控"), pinnedRow(main))
        assertEquals(setOf("信号增强", "安全优化", "垃圾清理", "流量监控"), pinnedRow(AppDriver.restartToHome()))
    }

    @Test
    fun backTwiceOnHomeShowsTheExitScreenAndTheAppEnds() {
        val main = AppDriver.startToHome()
        drainStarted()
        main.onBackPressed()
        assertEquals(app.getString(R.string.double_exit_tip), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        main.onBackPressed()
        val exit = AppDriver.next(ExitActivity::class.java)
        assertTrue(main.isFinishing)
        assertFalse(exit.isFinishing)
        AppDriver.idle(1)
        assertTrue(exit.isFinishing)
    }

    /** Taps [key] on home and tells what came of it: the screen started or the dialog's first text. */
    private fun outcome(main: MainActivity, key: String): String {
        drainStarted()
        AppDriver.tapHomeFunction(main, key)
        shadowOf(app).nextStartedActivity?.let { return it.component!!.className.substringAfterLast('.') }
        AppDriver.dialog(main, "action_dialog")?.let {
            val text = AppDriver.texts(it.dialog!!.window!!.decorView).first()
            it.dismiss()
            AppDriver.idle()
            return text
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return "nothing"
        return AppDriver.texts(dialog.window!!.decorView).first().also { dialog.dismiss() }
    }

    /** Taps the confirm button of the shown permission dialog. */
    private fun confirm(main: MainActivity) {
        (AppDriver.dialog(main, "action_dialog") as ActionDialog).viewBinding().b.performClick()
        AppDriver.idle()
    }

    private fun drainStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun setNetwork(type: Int?) {
        val info = type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
    }

    private fun setStorageAccess(mode: Int) {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /** Brings [key]'s page into the pager, as the gallery does, and taps its pin button. */
    private fun pinPage(main: MainActivity, key: String) {
        val position = main.defaultItemIndex + main.viewModel.allFunList.indexOfFirst { it.key == key }
        main.binding.funPager.setCurrentItem(position, false)
        AppDriver.idle()
        val pager = main.binding.funPager.getChildAt(0) as RecyclerView
        (pager.findViewHolderForAdapterPosition(position) as HomeFunViewHolder).binding.pinButton.performClick()
        AppDriver.idle()
    }

    private fun pinnedRow(main: MainActivity): Set<String> = AppDriver.texts(main.binding.funListLayout).toSet()
}
