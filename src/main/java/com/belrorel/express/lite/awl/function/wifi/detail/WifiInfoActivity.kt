/*
 * Shows the details of one Wi-Fi network chosen elsewhere and lets the user connect to it. The
 * network travels through CurrentWifiHolder, not the intent: start stores it, setupViews reads it
 * back, and handleWifiList swaps in fresher scan items that have the same SSID. A tap on connect
 * chooses a saved, password or open connect, disables the button and posts a 30-second check on
 * mainHandler. That check reads the latest list and then either finishes the page, shows the
 * password error or goes through onConnectFailed. A native ad fills adContainer when its switch is
 * on, and clearAd releases it.
 */
package com.belrorel.express.lite.awl.function.wifi.detail

import ads.AdLoadCallback
import ads.AdManager
import ads.NativeAd
import wificore.WifiConnection
import wificore.WifiUtils
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import wifimodel.WifiItem
import wifiviewmodel.WifiInfoViewModel
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.MideVexExtensions
import com.zenralix.midevex.a
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.utils.Toaster
import com.belrorel.express.lite.awl.function.utils.ViewUtils
import wifistate.CurrentWifiHolder
import appcontext.AppContext
import featureswitch.FeatureSwitch
import databinding.WifiInfoBinding
import analytics.EventLogger

open class WifiInfoActivity : BaseActivity<BaseViewModel, WifiInfoBinding>(), View.OnClickListener {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; start sets it before launching, and
         * bindWifiInfo and checkConnectionResult read it to decide whether a successful connect
         * closes the page.
         */
        private var finishOnConnect: Boolean = true

        /**
         * The flag is set even when wifi is null, but a null item returns before anything is
         * stored or launched; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the page.
         */
        fun start(context: Context, wifi: WifiItem?, finishOnConnect: Boolean) {
            setFinishOnConnect(finishOnConnect)
            val intent = Intent(context, WifiInfoActivity::class.java)
            val wifiItem = wifi ?: return
            CurrentWifiHolder.current()?.setWifi(wifiItem)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun setFinishOnConnect(finishOnConnect: Boolean) {
            this.finishOnConnect = finishOnConnect
        }
    }

    private val TAG = "WifiInfoActivity"
    private val viewModel: WifiInfoViewModel by viewModels()
    var wifi: WifiItem? = null
    /**
     * True only while checkConnectionResult runs, so handleWifiList ignores list emissions that
     * arrive during that check.
     */
    private var refreshing = false
    /**
     * Captured once in setupViews; bindWifiInfo uses it to decide whether the password field is
     * shown, even after later items replace the held one.
     */
    private var isSaved = false
    private var nativeAd: NativeAd? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Delay before the posted result check that follows each connect attempt.
     */
    private val timeoutMillis = 30_000L

    override fun getLayoutId(): Int = R.layout.activity_wifi_info

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun setupViews() {
        SystemInfo.u(this, true)

        EventLogger.get(AppContext.get()).log("event_wifi_manage_information_page_show")

        viewModel.setConnection(WifiConnection.current())
        wifi = CurrentWifiHolder.current()?.wifi()

        binding.tvWifiInfoTitle.setOnClickListener { onCloseClick(it) }
        binding.btnConnect.setOnClickListener(this)

        // Must be set before bindWifiInfo, which reads it to choose between the password field and
        // the no-password text.
        isSaved = wifi?.isSaved ?: false
        bindWifiInfo(wifi)

        wifi?.let {
            binding.tvWifiInfoTitle.text = it.name()
            binding.btnConnect.setOnClickListener(this)
        }

        // Each emission of the scan list can rebind the page and replace the held item.
        viewModel.getWifiList().observe(this) { handleWifiList(it) }

        loadFeedAd()

        FeatureSwitch.runStandalone(this, "wifi_manage_information_standalone") {
            onStandaloneCallback()
        }
    }

    private fun handleWifiList(wifiList: List<WifiItem?>?) {
        // Skipped while a manual check is refreshing, and on null or empty lists.
        if (refreshing || wifiList.isNullOrEmpty()) return

        for (item in wifiList) {
            // Matches against the holder's SSID rather than the local wifi field, so only the
            // holder receives the newer item; the first match wins.
            if (TextUtils.equals(item?.ssid(), CurrentWifiHolder.current()?.wifi()?.ssid())) {
                bindWifiInfo(item)
                CurrentWifiHolder.current()?.setWifi(item)
                break
            }
        }
    }

    private fun retryCheckConnection() {
        checkConnectionResult()
    }

    /**
     * Runs when the password-connect timeout fires: it shows the cursor again, evaluates the
     * result, re-enables the button if the text has at least 8 characters, and stops the loading
     * view.
     */
    private fun refocusPassword() {
        binding.wpvPassword.editText.isCursorVisible = true
        checkConnectionResult()
        updateConfirmButton()
        binding.wpvPassword.setNoLoading()
    }

    /**
     * Can be called repeatedly: the views are always removed, but the ad is recycled and the
     * reference cleared only when one is held.
     */
    fun clearAd() {
        binding.adContainer.removeAllViews()
        nativeAd?.let {
            it.recycle()
            nativeAd = null
        }
    }

    /**
     * The wrong-password paths use the default text, and the timeout path passes its own. After
     * the button is reset to reconnect, the held SSID is passed to WifiUtils.forget and a refresh
     * is requested.
     */
    private fun onConnectFailed(errorMessage: String? = "连接失败") {
        Toaster.show(this, errorMessage)
        binding.btnConnect.setText(R.string.bt_reconnect)
        binding.btnConnect.isEnabled = true
        binding.btnConnect.requestFocus()

        WifiConnection.current()?.let { conn ->
            CurrentWifiHolder.current()?.wifi()?.ssid()?.let { ssid ->
                WifiUtils.forget(conn.connection(), ssid)
            }
        }

        WifiConnection.current()?.refresh()
    }

    private fun loadFeedAd() {
        // No load happens when the switch is off or no loader exists for that id.
        if (!FeatureSwitch.isEnabled("wifi_information_feed_native_express")) return

        val loader = AdManager.get().createLoader("wifi_information_feed_native_express") ?: return

        val screenWidth = SystemInfo.n(this)
        val adWidth = screenWidth - SystemInfo.a(this, 40)
        loader.setSize(adWidth, -1)
        loader.bindActivity(MideVexExtensions.d, object : MideVexExtensions.c {
            override fun getActivity(): FragmentActivity = this@WifiInfoActivity

            override fun a(activity: String?) {
                clearAd()
            }
        })

        loader.setLoadCallback(object : AdLoadCallback<NativeAd> {
            override fun onLoadSuccess(ads: a<NativeAd>) {
                // If the SystemInfo.t check fails, ads.i() is called and nothing is shown;
                // otherwise the previous ad is released before the new view is attached.
                if (!SystemInfo.t(this@WifiInfoActivity)) {
                    ads.i()
                    return
                }
                clearAd()
                nativeAd = ads.get()
                nativeAd?.p(WifiAdListener(this@WifiInfoActivity))
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(nativeAd?.adView())
            }

            override fun onLoadFailure() {}
        })

        loader.load()
    }

    /**
     * Rebinds the page from one item; a null item leaves every view untouched.
     */
    private fun bindWifiInfo(wifi: WifiItem?) {
        "loadView:${wifi?.ssid()} isConnect:${wifi?.isConnected}"
        val item = wifi ?: return

        // Surrounding quotes are stripped, e.g. "\"Home\"" becomes Home.
        val ssid = item.ssid()?.replace("\"", "")
        val levelDescription = WifiUtils.levelDescription(item.level())

        ViewUtils.show(binding.llWifiInfoPassword)
        // The password field appears only for networks that need a password and were not saved
        // when the page opened.
        if (item.requiresPassword() && !isSaved) {
            ViewUtils.hide(binding.tvWifiInfoNoPassword)
            ViewUtils.show(binding.wpvPassword)
        } else {
            ViewUtils.show(binding.tvWifiInfoNoPassword)
            ViewUtils.hide(binding.wpvPassword)
        }

        binding.tvWifiInfoSsid.text = ssid
        binding.tvWifiInfoTitle.text = ssid

        if (!TextUtils.isEmpty(levelDescription)) {
            binding.llWifiInfoLevel.visibility = View.VISIBLE
            binding.tvWifiInfoLevel.text = levelDescription
        } else {
            binding.llWifiInfoLevel.visibility = View.GONE
        }

        // This runs on every matching list update, so a connected item can close the page at any
        // time. A wrong-password error first cancels the pending timeout so the failure is not
        // reported twice.
        if (item.isConnected) {
            Toaster.show(this, "连接成功")
            if (finishOnConnect) finish()
        } else if (TextUtils.equals(item.errorMessage(), "密码错误")) {
            mainHandler.removeCallbacksAndMessages(null)
            binding.wpvPassword.setErrorText("密码错误")
            binding.wpvPassword.setNoLoading()
            onConnectFailed()
        }
    }

    private fun updateConfirmButton() {
        // Only ever enables the button; shorter text leaves it as it is.
        if (binding.wpvPassword.editText.text.length >= 8) {
            binding.btnConnect.isEnabled = true
        }
    }

    override fun onClick(view: View) {
        val conn = viewModel.connection
        if (!conn?.isAvailable!!) {
            Toaster.showRes(this, R.string.wifi_connect_err_not_open)
            return
        }
        // Clears earlier callbacks so only one delayed check is pending at a time.
        mainHandler.removeCallbacksAndMessages(null)

        EventLogger.get(AppContext.get()).log("event_wifi_manage_information_link_click")

        if (wifi == null) return
        // Cases are checked in order: saved networks connect directly; password networks need at
        // least 8 characters (7 stops with a toast); all others connect as new.
        if (wifi!!.isSaved) {
            WifiConnection.current()?.connectSaved(wifi!!)
        } else if (wifi!!.requiresPassword()) {
            val password = binding.wpvPassword.text
            if (password.length < 8) {
                Toaster.show(AppContext.get(), "密码最少8位")
                return
            }

            binding.wpvPassword.clearFocus()
            binding.wpvPassword.setLoading()

            val pwd = binding.wpvPassword.text

            EventLogger.get(AppContext.get()).log("event_wifi_manage_password_confrim_click")

            WifiConnection.current()?.connectWithPassword(wifi!!, pwd)
            showConnectingState()
            // The password path posts refocusPassword and returns early, so the generic retry
            // below is not posted as well.
            mainHandler.postDelayed({
                refocusPassword()
            }, timeoutMillis)
            return
        } else {
            WifiConnection.current()?.connectNew(wifi!!)
        }

        // The saved and open paths both post retryCheckConnection.
        mainHandler.postDelayed({
            retryCheckConnection()
        }, timeoutMillis)

        showConnectingState()
    }

    private fun showConnectingState() {
        binding.btnConnect.setText(R.string.bt_connectting_)
        binding.btnConnect.isEnabled = false
    }

    /**
     * A refresh is requested first, but the loop reads the list value held right now. Only the
     * first item with the held SSID decides the result: connected means success, the
     * wrong-password text shows that error, and anything else counts as a timeout failure. If no
     * item matches, nothing is reported.
     */
    private fun checkConnectionResult() {
        refreshing = true
        viewModel.connection?.refresh()

        val list = viewModel.getWifiList().value
        if (!list.isNullOrEmpty()) {
            val currentSsid = CurrentWifiHolder.current()?.wifi()?.ssid()
            for (d in list) {
                if (d?.ssid() == null) {
                    continue
                }
                if (TextUtils.equals(d.ssid(), currentSsid)) {
                    if (d.isConnected) {
                        Toaster.show(this, "连接成功")
                        if (finishOnConnect) finish()
                        break
                    } else if (TextUtils.equals(d.errorMessage(), "密码错误")) {
                        binding.wpvPassword.setErrorText("密码错误")
                        binding.wpvPassword.setNoLoading()
                        onConnectFailed()
                        break
                    } else {
                        onConnectFailed("连接超时!")
                        break
                    }
                }
            }
        }
        refreshing = false
    }

    /**
     * The close event is logged before default back handling; title taps reach here through
     * onCloseClick.
     */
    override fun onBackPressed() {
        EventLogger.get(AppContext.get()).log("event_wifi_manage_information_page_close")
        super.onBackPressed()
    }

    fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onStandaloneCallback() {
        // 空回调
    }

    /**
     * Removes the ad and any pending callbacks, so a delayed check cannot run after the page is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearAd()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
