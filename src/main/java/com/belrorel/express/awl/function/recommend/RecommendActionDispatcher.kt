/*
 * Routes a tap on a recommended function to that function's screen, once AccessGate allows it.
 * Every handled type except TRAFFIC_STATE first checks a precondition: a network connection, WiFi,
 * location or storage permission. When the check passes, the target screen starts and the calling
 * activity finishes. When it fails, a dialog is shown instead and the activity stays open. The
 * permission dialogs either start a system request or open app settings, and isSecurityCheckNeeded
 * is a separate query that the view model uses to filter the list.
 */
package com.belrorel.express.awl.function.recommend

import analytics.Analytics2
import androidx.fragment.app.FragmentActivity
import app.App
import com.blankj.utilcode.util.NetworkUtils
import com.clean.garbagescanner.utils.StorageUsageHelper
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.function.clean.garbage.GarbageCleanAct
import com.belrorel.express.awl.function.netcheck.WifiEvaluateActivity
import com.belrorel.express.awl.function.radiation.RadiationActivity
import com.belrorel.express.awl.function.security.SecurityActivity
import com.belrorel.express.awl.function.signal.SignalStrongActivity
import com.belrorel.express.awl.function.traffic.TrafficActivity
import com.belrorel.express.awl.function.utils.AccessGate
import com.belrorel.express.awl.function.utils.LocationHelper as LocationStateHelper
import com.belrorel.express.awl.function.utils.ScanUtils
import com.belrorel.express.awl.function.velocity.VelocityActivity
import app.ui.dialog.FlowUsageView
import dialog.ActionDialog
import wifi.WifiSecurityStore

object RecommendActionDispatcher {

    /**
     * Passed only to ScanUtils.requestLocationPermission when the location dialog starts a system
     * request.
     */
    private const val REQUEST_CODE = 101

    /**
     * Does nothing when AccessGate rejects the activity, and any ResultType not listed below falls
     * to the empty else branch.
     */
    fun onFunctionClick(type: ResultType, activity: FragmentActivity) {
        if (!AccessGate.isAllowed(activity)) {
            return
        }

        when (type) {
            ResultType.SIGNAL_ENHANCEMENT -> {
                // The network check runs before the location check, so with no connection the
                // network dialog is shown even if location is also off.
                if (!NetworkUtils.isConnected()) {
                    showFlowUsageDialog(activity)
                    return
                }
                //先检查定位
                if (!LocationStateHelper.isLocationEnabled(activity)) {
                    // checkLocationPermission only shows a dialog when the permission is missing,
                    // so if location is off but the permission is granted, this returns with
                    // nothing shown and no screen started.
                    checkLocationPermission(activity, REQUEST_CODE)
                    return
                }

                // Every successful branch starts the target before finishing the current activity,
                // so the result page is closed behind the new screen.
                SignalStrongActivity.start(activity, "finish_page")
                activity.finish()
            }
            ResultType.TRAFFIC_STATE -> {
                // Unlike SIGNAL_ENHANCEMENT, the other branches log their click event before any
                // precondition check, so a click is recorded even when only a dialog appears.
                Analytics2.getInstance(App.app)
                    .logEvent("event_network_monitor_click", "location", "finish_page")
                TrafficActivity.start(activity, "finish_page")
                activity.finish()
            }
            ResultType.SECURITY_CHECK -> {
                Analytics2.getInstance(App.app)
                    .logEvent("event_network_optimize_click", "location", "finish_page")
                if (NetworkUtils.isConnected()) {
                    SecurityActivity.launcher.start(activity, "finish_page", "")
                    activity.finish()
                } else {
                    showFlowUsageDialog(activity)
                }
            }
            ResultType.NETWORK_VELOCITY -> {
                Analytics2.getInstance(App.app)
                    .logEvent("event_speed_test_click", "location", "finish_page")
                if (NetworkUtils.isConnected()) {
                    VelocityActivity.start(activity, "finish_page", false)
                    activity.finish()
                } else {
                    showFlowUsageDialog(activity)
                }
            }
            ResultType.CHECK_RADIATION -> {
                Analytics2.getInstance(App.app)
                    .logEvent("event_radiation_check_click", "location", "finish_page")
                // This branch is gated on NetworkUtils.isWifiConnected() rather than
                // isConnected(), and a failure shows the WiFi dialog instead of the network one.
                if (NetworkUtils.isWifiConnected()) {
                    RadiationActivity.launch(activity, "finish_page")
                    activity.finish()
                } else {
                    showWifiRequiredDialog(activity)
                }
            }
            ResultType.CLEAN_GARBAGE -> {
                Analytics2.getInstance(App.app)
                    .logEvent("event_trash_clean_click", "location", "finish_page")
                // Storage access here is judged by StorageUsageHelper, which is also re-checked
                // inside showCleanPermissionDialog.
                if (StorageUsageHelper.hasPermission(activity)) {
                    GarbageCleanAct.start(activity, "finish_page")
                    activity.finish()
                } else {
                    showCleanPermissionDialog(activity)
                }
            }
            ResultType.NETWORK_SCORE_EVALUATION -> {
                Analytics2.getInstance(App.app)
                    .logEvent("event_security_check_click", "location", "finish_page")
                if (NetworkUtils.isWifiConnected()) {
                    WifiEvaluateActivity.start(activity)
                    activity.finish()
                } else {
                    // Same WiFi gate as CHECK_RADIATION, but with its own message instead of the
                    // default one.
                    showWifiRequiredDialog(activity, "当前功能需连接WiFi！")
                }
            }
            else -> {}
        }
    }

    /**
     * 检查是否需要进行安全检测
     * @return 如果需要安全检测则返回true，否则返回false
     */
    fun isSecurityCheckNeeded(type: ResultType): Boolean {
        // True only for SECURITY_CHECK when the store has a current WiFi name and the launcher
        // reports it unchecked. A null store, network or name makes the let chain null, and null
        // == true is false, so the result is false.
        return type == ResultType.SECURITY_CHECK &&
                (WifiSecurityStore.get()?.currentWifi?.name?.let {
                    !SecurityActivity.launcher.isChecked(it)
                } == true)
    }

    //检查权限
    private fun checkLocationPermission(activity: FragmentActivity, requestCode: Int) {
        // Returns without any dialog whenever SystemInfo.t(activity) is false.
        if (!SystemInfo.t(activity)) {
            return
        }
        val isLocationGranted = ScanUtils.hasLocationPermission()
        if (!isLocationGranted) {
            showLocationPermissionDialog(activity, requestCode)
        }
    }

    /**
     * The stop button is hidden, so only the single acknowledge button shows, and it just
     * dismisses.
     */
    private fun showFlowUsageDialog(
        activity: FragmentActivity,
        msg: String = "当前功能需要联网使用"
    ) {
        // 处理按钮点击
        FlowUsageView(activity).apply {
            setTipAndContinue(msg, "我知道了")
            hideStopButton()
            setContinueClickListener {
                dismiss()
            }
            setStopClickListener {
                dismiss()
            }
        }.show()
    }

    private fun showWifiRequiredDialog(
        activity: FragmentActivity,
        msg: String = "当前功能需打开WiFi！"
    ) {
        // Both buttons only dismiss the dialog, and the default message is replaced when the
        // caller passes one.
        FlowUsageView(activity).also { dialog ->
            dialog.setTip(msg)
            dialog.setStopAndContinue("取消", "打开")
            dialog.setContinueClickListener {
                dialog.dismiss()
            }
            dialog.setStopClickListener {
                dialog.dismiss()
            }
        }.show()
    }

    private fun showLocationPermissionDialog(activity: FragmentActivity, requestCode: Int) {
        val dialog = ActionDialog(activity)
        // 根据是否需要跳转到设置页面来决定按钮文本
        val showSettingsButton = ScanUtils.isLocationPermanentlyDenied(activity)
        dialog.setShowLeft(showSettingsButton)
        dialog.setButtonType(1)
        dialog.setCloseListener {
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            if (showSettingsButton) {
                // 需要前往系统设置
                ScanUtils.openAppSettings(activity)
            } else {
                // 首次申请，发起系统弹窗
                ScanUtils.markLocationRequested()
                ScanUtils.requestLocationPermission(activity, requestCode)
            }
            // Dismissed after either path, so the dialog never stays over the settings page or the
            // system request.
            dialog.dismiss()
        }
        dialog.show()
    }

    //显示清理权限提示弹窗
    private fun showCleanPermissionDialog(activity: FragmentActivity) {
        val dialog = ActionDialog(activity)
        // 根据是否需要跳转到设置页面来决定按钮文本
        val showSettingsButton = ScanUtils.isStoragePermanentlyDenied(activity) &&
                ScanUtils.isStorageRequested() && !StorageUsageHelper.hasPermission(
            activity
        )
        dialog.setShowLeft(showSettingsButton)
        dialog.setButtonType(2)
        dialog.setCloseListener {
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            if (showSettingsButton) {
                // 需要前往系统设置
                ScanUtils.openAppSettings(activity)
            } else {
                // 权限申请前标记
                ScanUtils.markStorageRequested()
                // 首次申请，调用系统申请页
                StorageUsageHelper.requestPermission(activity)
            }
            // As with the location dialog, it is dismissed whichever action runs.
            dialog.dismiss()
        }
        dialog.show()
    }
}
