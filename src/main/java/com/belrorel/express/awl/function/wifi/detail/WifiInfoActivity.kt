/*
 * Shows the network held in WifiStore.current(), lets the user connect to it and then works out
 * whether the connection worked. initData reads that network, binds it to the views and observes
 * the view model's scan list. onClick starts a connection and posts a delayed result check on the
 * shared handler. handleWifiList rebinds each matching scan entry unless checkConnection has set
 * isRefreshing. start must put the network into WifiStore before launching, because initData reads
 * it from there rather than from the Intent.
 */
package com.belrorel.express.awl.function.wifi.detail

import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.NativeAdData
import analytics.Analytics2
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.App
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.MideVexExtensions
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.utils.Toaster
import com.belrorel.express.awl.function.utils.ViewUtils
import app.databinding.ActivityWifiInfoBinding
import store.WifiStore
import com.belrorel.express.awl.function.connect.WifiConnectViewModel as WifiViewModel
import wifi.WifiScanner
import wificore.WifiUtils
import wifi.Wifi

class WifiInfoActivity : BaseActivity<BaseViewModel, ActivityWifiInfoBinding>(), View.OnClickListener {

    // 当前页面处理的 Wifi 对象
    private var wifiInfo: Wifi? = null
    private val viewModel: WifiViewModel by viewModels()

    // 是否正在检测连接结果，期间忽略列表更新
    private var isRefreshing = false
    /**
     * Captured once in initData. bindWifi uses it so that a saved network never shows the password
     * field, even when it needs a password.
     */
    private var isSaved = false



    // 当前展示的信息流广告（主要用于清理资源）
    private var nativeAd: NativeAdData? = null
    private val TAG = this::class.java.simpleName

    /**
     * Runs on the main looper. removeCallbacksAndMessages(null) clears every pending check in
     * onClick, on a wrong password in bindWifi and in onDestroy, so at most one delayed check from
     * the latest click stays queued.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 30000 ms, so the result is judged 30 seconds after the connect call.
     */
    private val delayMillis = 30000L

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_info
    }

    /**
     * Only the base class's generic model; all the Wi-Fi work goes through the separate viewModel
     * obtained from viewModels().
     */
    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * The scanner service is attached before the list is observed. A null current network leaves
     * the views unbound, and onClick then returns without connecting.
     */
    override fun initData() {
        SystemInfo.u(this, true)

        Analytics2.with(App.app)
            .event("event_wifi_manage_password_page_show")
        viewModel.attach(WifiScanner.service())

        wifiInfo = WifiStore.current()?.wifi()
        binding.tvWifiSsid.setOnClickListener { onBackPressed() }
        binding.btnConfirm.setOnClickListener(this)

        isSaved = wifiInfo?.isSaved() ?: false

        bindWifi(wifiInfo)
        wifiInfo?.let { wifi ->
            binding.tvWifiSsid.text = wifi.name()
            binding.btnConfirm.setOnClickListener(this)
        }
        // Each scan list goes through handleWifiList, which drops updates while checkConnection is
        // running.
        viewModel.wifiList().observe(this, Observer { wifiList ->
            handleWifiList(wifiList)
        })
        if (PageAdManager.isAdEnabled("wifi_information_feed_native_express")) {
            AdManager.instance().loader("wifi_information_feed_native_express")?.let { builder ->
                val width = (SystemInfo.n(this) - SystemInfo.a(this, 20 + 20))
                builder.setSize(
                    width,
                    -1
                )
                builder.setExtension(
                    MideVexExtensions.d,
                    object : MideVexExtensions.c {
                        override fun getActivity(): FragmentActivity {
                            return this@WifiInfoActivity
                        }

                        override fun a(adRequestInfo: String) {
                            releaseAd()
                        }
                    })

                builder.setCallback(object : AdLoadCallback<NativeAdData?> {
                    override fun onLoadSuccess(
                        adsResult: com.zenralix.midevex.a<NativeAdData?>
                    ) {
                        // When SystemInfo.t returns false, the result's i() is called and nothing
                        // is added to the page.
                        if (!SystemInfo.t(this@WifiInfoActivity)) {
                            adsResult.i()
                            return
                        }

                        // 加载展示前清理旧广告
                        releaseAd()

                        // The listener is attached before the ad is stored, and the container is
                        // emptied first, so it holds only this ad's view.
                        nativeAd = adsResult.get()?.also {
                            it.p(AdEventListener(this@WifiInfoActivity))
                        }

                        binding.llAdContainer.removeAllViews()
                        binding.llAdContainer.addView(nativeAd?.adView())
                    }

                    override fun onLoadFailure() {}
                })
                builder.load()
            }
        }
        PageAdManager.showAd(this, "wifi_manage_information_standalone") {
            onAdLoaded()
        }
    }
    private fun onAdLoaded() {

    }

    /**
     * The order matters: first check the service can connect, then clear pending checks, then
     * connect. A saved network uses connectSaved, an open one uses connectWithoutPassword, and
     * both post recheckConnection. A network that needs a password posts restoreInput instead and
     * returns early.
     */
    override fun onClick(v: View?) {
        val service = viewModel.wifiService()
        if (service?.canConnect() != true) {
            Toaster.showRes(this, R.string.wifi_disable)
            return
        }
        handler.removeCallbacksAndMessages(null)
        Analytics2.with(App.app)
            .event("event_wifi_manage_password_confrim_click")
        // Nothing is connected when no network was loaded.
        val info = wifiInfo ?: return
        if (info.isSaved()) {
            WifiScanner.service()?.connectSaved(info)
        } else if (info.needsPassword()) {
            // A 7-character entry stops here with a toast; 8 or more continues.
            if (binding.wpvPassword.getText().length < 8) {
                Toaster.showText(App.app, "密码最少8位")
                return
            }
            binding.wpvPassword.clearFocus()
            binding.wpvPassword.hideKeyboard()
            val password = binding.wpvPassword.getText()
            WifiScanner.service()?.connectWithPassword(info, password)
            disableConfirm()
            handler.postDelayed(Runnable {
                restoreInput()
            }, delayMillis)
            return
        } else {
            WifiScanner.service()?.connectWithoutPassword(info)
        }

        // 延迟检测连接结果
        handler.postDelayed(Runnable {
            recheckConnection()
        }, delayMillis)
        disableConfirm()
    }

    /**
     * The button stays disabled until showConnectFailure or updateConfirmState enables it again.
     */
    private fun disableConfirm() {
        binding.btnConfirm.setText(R.string.wifi_password_change)
        binding.btnConfirm.setEnabled(false)
    }

    override fun onBackPressed() {
        Analytics2.with(App.app)
            .event("event_wifi_manage_information_page_close")
        super.onBackPressed()
    }
    /**
     * Pending checks are cancelled here, so no delayed check runs on a destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseAd()
        handler.removeCallbacksAndMessages(null)
        Analytics2.with(App.app)
            .event("event_wifi_manage_password_cancel_click")
    }

    /**
     * Runs 30 seconds after a password connect. It judges the result first, then enables the
     * button again if the field still holds at least 8 characters.
     */
    private fun restoreInput() {
        binding.wpvPassword.getEditText().setCursorVisible(true)
        checkConnection()
        updateConfirmState()
        binding.wpvPassword.showKeyboard()
    }

    private fun recheckConnection() {
        checkConnection()
    }



    /**
     * Public because the ad extension callback calls it. Clearing the field means a second call
     * skips recycle.
     */
    fun releaseAd() {
        binding.llAdContainer.removeAllViews()
        nativeAd?.recycle()
        nativeAd = null
    }

    // 展示连接失败时的状态，并提示具体的失败原因
    private fun showConnectFailure(reason: String? = "连接失败") {
        Toaster.showText(this, reason)
        binding.btnConfirm.setText(R.string.ok)
        binding.btnConfirm.setEnabled(true)
        binding.btnConfirm.requestFocus()

        val service = WifiScanner.service()
        if (service != null) {
            WifiStore.current()?.wifi()?.ssid()?.let { ssid ->
                WifiUtils.saveWifiPassword(service.wifi(), ssid)
            }
        }
        WifiScanner.service()?.reset()
    }
    /**
     * The first scan entry whose SSID equals the stored one decides the outcome. If it is
     * connected, the result is success and the page may finish. If its error message equals the
     * wrong-password text, the result is a failure. Anything else counts as a timeout. With an
     * empty list or no match, nothing is shown. isRefreshing is cleared on every exit path.
     */
    private fun checkConnection() {
        isRefreshing = true
        viewModel.wifiService()?.reset()
        val wifiList = viewModel.wifiList().value
        if (!wifiList.isNullOrEmpty()) {
            for (targetWifi in wifiList) {
                // Skipping null SSIDs stops TextUtils.equals from matching them against a stored
                // null SSID.
                if (targetWifi?.ssid() == null) continue
                if (TextUtils.equals(targetWifi.ssid(), WifiStore.current()?.wifi()?.ssid())) {
                    if (targetWifi.isConnected()) {
                        Toaster.showText(this, "连接成功")
                        reportResult(targetWifi.securityType() + "", "success")
                        if (finishOnConnect) {
                            finish()
                        }
                        break
                    } else if (TextUtils.equals(targetWifi.errorMessage(), "密码错误")) {
                        reportResult(targetWifi.securityType() + "", "failure")
                        binding.wpvPassword.setErrorText("密码错误")
                        binding.wpvPassword.showKeyboard()
                        showConnectFailure()
                        break
                    } else {
                        showConnectFailure("连接超时!")
                        reportResult(targetWifi.securityType() + "", "time_out")
                        break
                    }
                }
            }
        }
        isRefreshing = false
    }

    /**
     * Here a null stored SSID does match the first null-SSID entry, because TextUtils.equals
     * treats two nulls as equal. The matched entry is written back to WifiStore, so later
     * comparisons use the fresh object.
     */
    private fun handleWifiList(wifiList: List<Wifi?>?) {
        if (isRefreshing) return
        if (wifiList.isNullOrEmpty()) return

        for (wifi in wifiList) {
            if (TextUtils.equals(wifi?.ssid(), WifiStore.current()?.wifi()?.ssid())) {
                    bindWifi(wifi)
                WifiStore.current()?.setWifi(wifi)
                break
            }
        }
    }

    /**
     * The ssid parameter comes from the displayed title, which bindWifi has already stripped of
     * quotes.
     */
    private fun reportResult(securityType: String?, reason: String) {
        val set: MutableMap<String, Any> = HashMap()
        set["result"] = "failure"
        set["reason"] = reason
        set["ssid"] = binding.tvWifiSsid.text
        if (securityType != null) {
            set["security_type"] = securityType
        }
        Analytics2.with(App.app)
            .eventWithParams("event_wifi_manage_password_information", set)
    }
    /**
     * Also called from initData, so a network that is already connected reports success on opening
     * and closes the page when finishOnConnect is true. Quotes are removed from the SSID, turning
     * "\"Home\"" into Home.
     */
    private fun bindWifi(wifi: Wifi?) {
        Log.d(TAG, "loadView:" + wifi?.name() + " isConnect:" + wifi?.isConnected())
        if (wifi != null) {
            val ssid: String? = wifi.ssid()?.replace("\"", "")
            val signalResId = WifiUtils.levelDescription(wifi.level())
            ViewUtils.show(binding.llWifiInfoPassword)
            if (wifi.needsPassword() && !isSaved) {
                ViewUtils.hide(binding.tvWifiInfoNoPassword)
                ViewUtils.show(binding.wpvPassword)
            } else {
                ViewUtils.show(binding.tvWifiInfoNoPassword)
                ViewUtils.hide(binding.wpvPassword)
            }
            binding.tvWifiName.setText(ssid)
            binding.tvWifiSsid.setText(ssid)
            if (!TextUtils.isEmpty(signalResId)) {
                binding.llWifiInfoSecurity.setVisibility(View.VISIBLE)
                binding.tvWifiInfoSecurity.setText(signalResId)
            } else {
                binding.llWifiInfoSecurity.setVisibility(View.GONE)
            }

            // 连接成功后提示，并按需关闭页面
            if (wifi.isConnected()) {
                Toaster.showText(this, "连接成功")
                reportResult(wifi.securityType() + "", "success")

                if (finishOnConnect) {
                    finish()
                }
            } else if (TextUtils.equals(wifi.errorMessage(), "密码错误")) {
                // 密码错误
                reportResult(wifi.securityType() + "", "failure")
                // A wrong password cancels the pending delayed check, so checkConnection does not
                // report this failure a second time.
                handler.removeCallbacksAndMessages(null)
                binding.wpvPassword.setErrorText("密码错误")
                binding.wpvPassword.showKeyboard()
                showConnectFailure()
            }
        }
    }


    /**
     * This only ever enables the button, never disables it. The 8-character threshold matches the
     * check in onClick.
     */
    private fun updateConfirmState() {
        if (binding.wpvPassword.getEditText().getText().length >= 8) {
            binding.btnConfirm.setEnabled(true)
        }
    }

    companion object {

        /**
         * Static, so the value set by the latest start call applies to every later instance of the
         * page.
         */
        private var finishOnConnect: Boolean = true

        fun updateFinishOnConnect(finish: Boolean) {
            finishOnConnect = finish
        }
        /**
         * The flag is updated even when wifi is null, and in that case nothing is launched.
         * FLAG_ACTIVITY_NEW_TASK allows a context that is not an Activity to start the page.
         */
        fun start(context: Context, wifi: Wifi?, finishOnConnect: Boolean) {
            updateFinishOnConnect(finishOnConnect)
            val intent = Intent(context, WifiInfoActivity::class.java)
            if (wifi == null) {
                return
            }
            WifiStore.current()?.setWifi(wifi)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }


}
