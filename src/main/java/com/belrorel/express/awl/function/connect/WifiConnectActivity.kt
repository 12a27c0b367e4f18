/*
 * Manages Wi-Fi networks, but opens only while Wi-Fi is connected, then shows one of three
 * fragments chosen by the view model's scan status. The view model's LiveData drives the screen:
 * the scan status swaps the fragment, a positive connected count opens the Wi-Fi evaluation
 * screen, and list changes start or stop scanning depending on the current status. State is
 * refreshed on every resume, and the launcher's "source" extra is passed into each fragment.
 */
package com.belrorel.express.awl.function.connect

import analytics.Analytics2
import android.app.Activity
import android.content.Intent
import wifi.Wifi
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.NetworkUtils
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.netcheck.WifiEvaluateActivity
import com.belrorel.express.awl.function.utils.Toaster
import app.databinding.ActivityWifiConnectBinding
import app.ui.dialog.FlowUsageView
import wifi.WifiScanner

open class WifiConnectActivity :
    BaseActivity<WifiConnectViewModel, ActivityWifiConnectBinding>() {

    private var source: String = ""

    companion object Launcher {
        fun start(activity: Activity, source: String) {
            // The click is logged even when the launch is refused. The screen opens only when
            // NetworkUtils.isWifiConnected() is true; otherwise a toast is shown.
            Analytics2.getInstance(activity).logEvent("event_wifi_manage_click")
            if (NetworkUtils.isWifiConnected()) {
                activity.startActivity(
                    Intent(
                        activity,
                        WifiConnectActivity::class.java
                    ).putExtra(
                        "source", source
                    )
                )
            } else {
                Toaster.show(activity, "当前功能需打开WiFi！")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wifi_connect

    override fun getViewModelClass(): Class<WifiConnectViewModel> = WifiConnectViewModel::class.java

    override fun initParams(bundle: Bundle) {
        super.initParams(bundle)
        // getString returns a nullable value, so a missing extra makes source the text "null"
        // rather than an empty string.
        source = bundle.getString("source").toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics2.getInstance(this).logEvent("event_wifi_manage_page_clsoe")
    }

    override fun onResume() {
        super.onResume()
        // The status is re-read on every resume, so the shown fragment matches the current state
        // when the user returns to this screen.
        viewModel.refreshState()
    }

    override fun bindViewModel() {
        viewModel.scanStatus.observe(this, ::onTabChanged)
        viewModel.wifiCount.observe(this, ::onConnectedCountChanged)
        viewModel.wifiList.observe(this, ::onScanResultsChanged)
        viewModel.setScanner(WifiScanner.getInstance(this))
    }

    override fun initViews() {
        Analytics2.getInstance(this).logEvent("event_wifi_manage_page_show")
        binding.btnBack.setOnClickListener {
            navigateBack()
        }
    }

    /**
     * Status 0 shows the scanning fragment, 1 the list, and any other value, null included, the
     * empty state; each change builds a new fragment.
     */
    private fun onTabChanged(tab: Int?) {
        switchFragment(
            when (tab) {
                0 -> {
                    WifiListScanFragment.newInstance(source)
                }

                1 -> {
                    WifiListFragment.newInstance(source)
                }

                else -> {
                    WifiListEmptyFragment.newInstance(source)
                }
            }
        )
    }

    private fun onConnectedCountChanged(count: Int) {
        // A count of zero or less does nothing; a positive count opens the evaluation screen only
        // if Wi-Fi is still connected, and otherwise shows the dialog instead.
        if (count > 0) {
            if (NetworkUtils.isWifiConnected()) {
                (WifiEvaluateActivity.start(this))
            } else {
                showFlowUsageDialog("当前功能需连接WiFi！")
            }
        }
    }

    private fun onScanResultsChanged(list: List<Wifi?>?) {
        val state = viewModel.scanStatus.value
        // For example, status 2 with a non-empty list starts a scan, status 1 with an empty or
        // null list stops it, and any other pair or a null status does nothing.
        if (!list.isNullOrEmpty() && state != null && state == 2) {
            viewModel.startScan()
        } else if ((list.isNullOrEmpty()) && state != null && state == 1) {
            viewModel.stopScan()
        }
    }

    private fun switchFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The source set below comes from the launching intent rather than the source field, and
        // it overwrites the value newInstance stored; a missing extra stores null.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.arguments?.putString("source", intent.getStringExtra("source"))
        // commitAllowingStateLoss does not throw after the activity's state is saved, but a
        // replace made then can be lost if the activity is recreated.
        transaction.replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    private fun showFlowUsageDialog(tip: String) {
        FlowUsageView(this).apply {
            setTip(tip)
            // Both buttons only dismiss the dialog; neither one opens anything.
            setStopAndContinue("取消", "打开")
            setContinueClickListener {
                dismiss()
            }
            setStopClickListener {
                dismiss()
            }
        }.show()
    }

}
