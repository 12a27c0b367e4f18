/*
 * Runs the app's home screen: a horizontal gallery strip and a pager with swiping disabled, both
 * built from viewModel.allFunList, plus a row of bottom feature buttons rebuilt whenever
 * funListLiveData emits. Each feature tap goes through launchHomeFunAd, which shows that feature's
 * ad scene and then calls handleHomeFun. handleHomeFun checks connectivity, Wi-Fi, location or
 * storage permission before opening the feature screen. When a check fails, pendingAction records
 * the requested feature, and onRequestPermissionsResult or onActivityResult replay it when the
 * user comes back from a permission prompt or settings screen. Separately, a Handler loop loads an
 * interstitial for the stay_home scene 20 seconds after resume and then every 30 to 89 seconds,
 * keeping an ad that loaded in the background in rewardAd until the page resumes.
 */
package com.belrorel.express.awl.function.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import adsdk.AdEventListener
import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.InterstitialAd
import analytics.Analytics2
import app.App
import com.blankj.utilcode.util.NetworkUtils
import com.clean.garbagescanner.utils.StorageUsageHelper
import com.zenralix.attribute.AttributionHelper
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.MideVex
import com.qq.e.comm.managers.GDTAdSdk
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.clean.garbage.GarbageCleanAct
import com.belrorel.express.awl.function.connect.WifiConnectActivity
import com.belrorel.express.awl.function.mine.SettingsActivity
import com.belrorel.express.awl.function.netcheck.WifiEvaluateActivity
import com.belrorel.express.awl.function.permission.PermissionsActivity
import com.belrorel.express.awl.function.radiation.RadiationActivity
import com.belrorel.express.awl.function.security.SecurityActivity
import com.belrorel.express.awl.function.signal.SignalStrongActivity
import com.belrorel.express.awl.function.splash.ExitActivity
import com.belrorel.express.awl.function.traffic.TrafficActivity
import com.belrorel.express.awl.function.utils.ModeUtils
import com.belrorel.express.awl.function.utils.PermissionUtils
import com.belrorel.express.awl.function.utils.ScanUtils
import com.belrorel.express.awl.function.utils.WifiUtils
import com.belrorel.express.awl.function.velocity.VelocityActivity
import com.belrorel.express.awl.function.widget.GalleryItemTransformer
import com.belrorel.express.awl.function.widget.GalleryLayoutManager
import abtest.AbTestHelper
import prefs.Preferences
import app.databinding.ActivityMainBinding
import deviceadmin.DeviceAdminHelper
import dialog.ActionDialog
import app.ui.dialog.AnimatedBackDialog
import app.ui.dialog.FlowUsageView
import display.DensityUtil
import location.LocationPermissionChecker
import statistics.StatisticsReporter
import prefs.PrefStore as Storage
import java.util.concurrent.TimeUnit

/**
 * Acts as its own ad load callback and ad event listener, so the stay_home loader reports into
 * onLoadSuccess and onLoadFailure, and shown ads report into onAdShow, onAdInteraction and
 * onAdDismiss.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(),
    AdLoadCallback<InterstitialAd>, AdEventListener {
    companion object {
        /**
         * Passes fromRecall as key_from_recall; when it is true, handleRecallIntent skips the
         * guide-ad chain and onNewIntent returns early. The recommend extra is always false and
         * the page name is empty, so this entry never shows a reward page.
         */
        fun launch(context: Context, fromRecall: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("key_from_recall", fromRecall)
            intent.putExtra("key_from_recommend", false)
            intent.putExtra("key_reward_page_name", "")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
        
        /**
         * NEW_TASK lets this be called from a non-activity context. onNewIntent shows the named
         * reward page only when fromRecall is false, fromRecommend is true and rewardPageName is
         * non-empty.
         */
        fun startWithReward(
            context: Context,
            fromRecall: Boolean,
            fromRecommend: Boolean,
            rewardPageName: String
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("key_from_recall", fromRecall)
            intent.putExtra("key_from_recommend", fromRecommend)
            intent.putExtra("key_reward_page_name", rewardPageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Time in ms of the last back press that showed the exit toast. Its starting value of 0 makes
     * the first press always fall outside the 2-second window.
     */
    var lastBackPressTime = 0L
    /**
     * Holds the HomeRequestCodes value of the feature that is waiting on location permission or
     * settings. Only checkNetworkThenRun writes it, so it keeps the last requested feature across
     * every later result.
     */
    var pendingAction = 0

    /**
     * Interstitial from the stay_home loader. It stays non-null only when it loaded while the page
     * was not resumed. onResume shows it, and onAdDismiss recycles it and clears it.
     */
    var rewardAd:InterstitialAd? = null
    // Activity has a final isResumed() in the platform classes that this is built against.
    @get:JvmName("isPageResumed")
    var isResumed = false
    /**
     * Holds the value returned when the SDK manager shows the open-or-install dialog.
     * putDialogType maps 1 to Install and 2 to Open; any other value adds no dialogType.
     */
    var dialogResultType = 0
    /**
     * All three permissions are requested together through PermissionsActivity under request code
     * 4097, and that result is handled in onActivityResult.
     */
    val permissions: Array<String>  = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * 设置默认选中的下标
     */
    val defaultItemIndex: Int by lazy {
        // Both initBottomNav and initHomeFunPager start at this same index, so the strip and the
        // pager begin aligned; for example, 7 functions give 700. It is evaluated lazily, on first
        // use after viewModel exists.
        viewModel.allFunList.size * 100
    }
    /**
     * Request code for the system location settings screen. onActivityResult checks it before the
     * generic fallback branch.
     */
    var locationRequestCode = 123
    /**
     * Bound to the looper of the thread that constructs the activity; the !! throws if that thread
     * has no looper. It queues adRefreshTask.
     */
    var handler = Handler(Looper.myLooper()!!)
    var loadingDialog: AnimatedBackDialog? = null

    fun showOpenOrInstallDialog() {
        // Shown only when AbTestHelper does not restrict this device and the first_perm_requested
        // flag is already set in Preferences.
        val enabled = !AbTestHelper.isRestricted(this) && Preferences.getBoolean("first_perm_requested", false)
        if (enabled) {
            // The call returns the dialog kind straight away and reports the pressed button later
            // to onOpenOrInstallDialogButton, which tags its event with this stored kind.
            dialogResultType = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog { dialogResult ->
                onOpenOrInstallDialogButton(dialogResult)
            }
        }
    }

    /**
     * The confirm button does not open Wi-Fi directly. onFlowUsageConfirmClick simulates a tap on
     * the Wi-Fi manage button, so onWifiManageClick's checks and logging run.
     */
    fun showWifiRequiredDialog(message: String = "当前功能需打开WiFi！") {
        val dialog = FlowUsageView(this)
        dialog.setTip(message)
        dialog.setStopAndContinue("取消", "打开")
        dialog.setContinueClickListener { onFlowUsageConfirmClick(dialog) }
        dialog.setStopClickListener { onFlowUsageCloseClick(dialog) }
        dialog.show()
    }

    fun showWifiPermissionDialog(action: Int) {
        val wifiPermissionDialog = ActionDialog(this)
        // When this is true, the left option is shown and confirm opens app settings. Otherwise
        // confirm marks location as requested and passes action to
        // ScanUtils.requestLocationPermission, and the feature codes are handled in
        // onRequestPermissionsResult.
        val isWifiPermission = ScanUtils.isLocationPermanentlyDenied(this)
        wifiPermissionDialog.setShowLeft(isWifiPermission)
        wifiPermissionDialog.setButtonType(1)
        wifiPermissionDialog.setCloseListener { onPermissionDialogCloseClick(wifiPermissionDialog) }
        wifiPermissionDialog.setConfirmListener { onWifiDialogButtonClick(isWifiPermission, action, wifiPermissionDialog) }
        wifiPermissionDialog.show()
    }

    fun showGarbageCleanDialog() {
        val garbageDialog = ActionDialog(this)
        // The settings route applies only if storage counts as permanently denied, was already
        // requested once, and is still not granted. In every other case confirm marks the request
        // and asks for storage permission again.
        val shouldShowOptionalAction = ScanUtils.isStoragePermanentlyDenied(this) &&
                ScanUtils.isStorageRequested() &&
                !StorageUsageHelper.hasStoragePermission(this)
        garbageDialog.setShowLeft(shouldShowOptionalAction)
        garbageDialog.setButtonType(2)
        garbageDialog.setCloseListener { onGarbageDialogCloseClick(garbageDialog) }
        garbageDialog.setConfirmListener {
            onGarbageDialogButtonClick(shouldShowOptionalAction, garbageDialog)
        }
        garbageDialog.show()
    }

    fun showLoading() {
        // Returns without doing anything unless SystemInfo.t(this) is true. The dialog is created
        // on first use and reused afterwards.
        if (!SystemInfo.t(this)) return
        if (loadingDialog == null) {
            loadingDialog = AnimatedBackDialog(this) {
            }
        }
        loadingDialog?.showDialog()
    }

    fun hideLoading() {
        if (!SystemInfo.t(this)) return
        loadingDialog?.hideDialog()
    }

    fun handleHomeFun(funInfo: FunInfo) {
        // Keys are the strings "1" to "7", the same keys as the scene table in launchHomeFunAd;
        // unknown keys do nothing. Each branch checks its own precondition and shows a dialog
        // instead of the feature when the check fails.
        when (funInfo.key) {
            "1" -> {
                Analytics2.get(App.app).logEvent("event_signal_info_click")
                if (!NetworkUtils.isConnected()) {
                    showFlowUsageDialog()
                    return
                }
                // Without Wi-Fi scan availability, the signal feature goes through the location
                // permission and settings flow. pendingAction then brings the user to
                // SignalStrongActivity afterwards.
                if (!WifiUtils.isWifiScanAvailable(this)) {
                    checkNetworkThenRun(HomeRequestCodes.signal())
                } else {
                    SignalStrongActivity.start(this, "home")
                }
            }

            "2" -> {
                Analytics2.get(App.app).logEventWithParam("event_network_optimize_click", "location", "home")
                if (NetworkUtils.isConnected()) {
                    SecurityActivity.start(this, "home", "")
                } else {
                    showFlowUsageDialog()
                }
            }

            "3" -> {
                Analytics2.get(App.app).logEventWithParam("event_security_check_click", "location", "home")
                // Security evaluation needs a Wi-Fi link, not just any connection, so a device on
                // mobile data only gets the Wi-Fi dialog.
                if (NetworkUtils.isWifiConnected()) {
                    WifiEvaluateActivity.start(this)
                } else {
                    showWifiRequiredDialog("当前功能需连接WiFi！")
                }
            }

            "4" -> {
                Analytics2.get(App.app).logEventWithParam("event_speed_test_click", "location", "home")
                if (NetworkUtils.isConnected()) {
                    VelocityActivity.start(this, "home", false)
                } else {
                    showFlowUsageDialog()
                }
            }

            "5" -> {
                // Requires Wi-Fi first and location permission second; a missing permission goes
                // through checkNetworkThenRun with the radiation code. Unlike the other branches,
                // this one logs no click event.
                if (!NetworkUtils.isWifiConnected()) {
                    showWifiRequiredDialog()
                } else if (ScanUtils.hasLocationPermission()) {
                    RadiationActivity.start(this, "home")
                } else {
                    checkNetworkThenRun(HomeRequestCodes.radiation())
                }
            }

            "6" -> {
                Analytics2.get(App.app).logEventWithParam("event_network_monitor_click", "location", "home")
                // The traffic monitor has no connectivity or permission precondition.
                TrafficActivity.start(this, "home")
            }

            "7" -> {
                Analytics2.get(App.app).logEventWithParam("event_trash_clean_click", "location", "home")
                // Without storage access the dialog asks for it, and the result under request code
                // 1 opens the cleaner once access is granted.
                if (StorageUsageHelper.hasStoragePermission(this)) {
                    GarbageCleanAct.start(this, "home")
                } else {
                    showGarbageCleanDialog()
                }
            }
            else -> {}
        }
    }

    fun putDialogType(params: HashMap<String, Any>) {
        if (dialogResultType == 1) {
            params["dialogType"] = "Install"
        } else if (dialogResultType == 2) {
            params["dialogType"] = "Open"
        }
    }

    fun initBottomNav() {
        // Tapping a strip item only scrolls it into place. The layout manager's selected-item
        // listener is what moves funPager, because the pager itself cannot be swiped.
        val galleryLayoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        galleryLayoutManager.attach(binding.bottomNavList, defaultItemIndex)
        galleryLayoutManager.setItemTransformer(GalleryItemTransformer())
        val bottomNavAdapter = BottomNavAdapter(this)
        bottomNavAdapter.setOnItemClick { position ->
            binding.bottomNavList.smoothScrollToPosition(position)
        }
        bottomNavAdapter.setData(viewModel.allFunList)
        binding.bottomNavList.setNestedScrollingEnabled(false)
        binding.bottomNavList.adapter = bottomNavAdapter
        galleryLayoutManager.setOnItemSelectedListener { recyclerView, view, position ->
            binding.funPager.currentItem = position
        }
    }

    fun initHomeFunPager() {
        val viewPagerAdapter = HomeFunAdapter(this)
        viewPagerAdapter.setData(viewModel.allFunList)
        binding.funPager.adapter = viewPagerAdapter
        binding.funPager.isUserInputEnabled = false
        // Posted so that the jump to defaultItemIndex runs after the adapter assignment has been
        // handled. false skips the scroll animation.
        binding.funPager.post {
            binding.funPager.setCurrentItem(defaultItemIndex, false)
        }
        // togglePin updates the ViewModel, and the whole adapter is redrawn because this code does
        // not track which items changed.
        viewPagerAdapter.setOnPinClick { fun1 ->
            viewModel.togglePin(fun1)
            viewPagerAdapter.notifyDataSetChanged()
        }
        viewPagerAdapter.setOnFunClick { fun1 ->
            launchHomeFunAd(fun1)
        }
    }

    /**
     * 非召回启动时依次展示首页引导广告
     */
    fun handleRecallIntent(intent: Intent?) {
        // A null intent counts as a non-recall launch. The three guide scenes chain through
        // callbacks: each showAd callback shows the next scene, and the scene after it is
        // preloaded while the current one is on screen.
        if (intent == null || !intent.getBooleanExtra("key_from_recall", false)) {
            // 展示第一个引导流程
            PageAdManager.showAd(this, "home_guide_first_standalone") {
                showFirstGuide()
            }
            // 提前预载第二个引导流程
            PageAdManager.preloadAd("home_guide_second_standalone")
        }
    }

    // 展示第二个引导并预载第三个
    fun showFirstGuide() {
        PageAdManager.showAd(this, "home_guide_second_standalone") {
            showSecondGuide()
        }
        PageAdManager.preloadAd("home_guide_third_standalone")
    }

    // 展示第三个引导
    fun showSecondGuide() {
        PageAdManager.showAd(this, "home_guide_third_standalone") {
        }
    }

    /**
     * pendingAction is recorded before any check, so the permission and settings results can
     * resume the feature. If location permission is already granted, it goes straight to the
     * location source settings, whose result returns under locationRequestCode.
     */
    fun checkNetworkThenRun(action: Int) {
        pendingAction = action
        if (!SystemInfo.t(this)) {
            return
        }
        if (!ScanUtils.hasLocationPermission()) {
            showWifiPermissionDialog(action)
            return
        }
        startLocationSettings()
    }

    // 请求应用权限
    fun requestAppPermissions() {
        // Starts PermissionsActivity only when at least one of the three permissions is missing.
        if (PermissionUtils.lacksPermissions(this, *permissions)) {
            PermissionsActivity.startActivityForResult(
                this,
                false,
                4097,
                *permissions
            )
        }
    }

    /**
     * An information-only dialog: the stop button is hidden, and both buttons only dismiss it.
     */
    fun showFlowUsageDialog(tip: String = "当前功能需要联网使用") {
        val dialog = FlowUsageView(this)
        dialog.setTipAndContinue(tip, "我知道了")
        dialog.hideStopButton()
        dialog.setContinueClickListener { dialog.dismiss() }
        dialog.setStopClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 20秒后开始定时尝试加载首页广告
     */
    fun scheduleRewardAdRefresh() {
        // Skipped entirely when ads are disabled for the app. Pending runs are removed before
        // posting, so a single adRefreshTask stays queued even though onResume calls this on every
        // resume.
        if (isAdSuppressed()) {
            return
        }
        handler.removeCallbacks(adRefreshTask)
        handler.removeCallbacks(adRefreshTask)
        handler.postDelayed(adRefreshTask, TimeUnit.SECONDS.toMillis(20))
    }

    /**
     * Called from onStop so no ad loads are attempted while the page is hidden; onResume schedules
     * them again.
     */
    fun stopAdRefresh() {
        handler.removeCallbacks(adRefreshTask)
    }

    /**
     * The three list setups run before any guide ad starts. The device admin prompt appears only
     * if ModeUtils has not marked it shown, the helper allows it and the stored
     * key_can_show_device_admin flag is true. On that launch handleRecallIntent is not called
     * here; onActivityResult calls it for request code 10.
     */
    override fun initViews() {
        SystemInfo.u(this, true)
        Analytics2.get(App.app).logEvent("event_home_show")
        showOpenOrInstallDialog()
        observeFunList()
        initBottomNav()
        initHomeFunPager()
        binding.settingsButton.setOnClickListener { onSettingClick() }
        binding.wifiManageButton.setOnClickListener {
            onWifiManageClick()
        }
        val canShowDeviceAdmin = Storage.get(this).preferences().getBoolean("key_can_show_device_admin", false)
        if (!ModeUtils.isDeviceAdminShown() && DeviceAdminHelper.canRequestDeviceAdmin(this) && canShowDeviceAdmin) {
            DeviceAdminHelper.requestAdmin(this)
            ModeUtils.markDeviceAdminShown()
        } else {
            handleRecallIntent(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The three feature codes share one branch. If location is still not granted, the user is
        // sent to location settings only when the location service is off, and the replay then
        // happens in onActivityResult. If it is granted, pendingAction is replayed, and it may
        // differ from requestCode.
        when (requestCode) {
            HomeRequestCodes.wifiConnect(), HomeRequestCodes.signal(), HomeRequestCodes.radiation() -> {
                if (!WifiUtils.isLocationPermissionGranted(this)) {
                    if (!WifiUtils.isLocationServiceEnabled(this)) {
                        startLocationSettings()
                    }
                    return
                }
                when (pendingAction) {
                    HomeRequestCodes.wifiConnect() -> binding.wifiManageButton.performClick()
                    HomeRequestCodes.signal() -> SignalStrongActivity.start(this, "home")
                    HomeRequestCodes.radiation() -> RadiationActivity.start(this, "home")
                }
            }

            // Request code 1 is treated as the storage request here and in onActivityResult. The
            // cleaner opens only if storage access is now granted.
            1 -> {
                if (StorageUsageHelper.hasStoragePermission(this)) {
                    GarbageCleanAct.start(this, "home")
                }
            }
        }
    }

    fun startLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, locationRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4097 is the PermissionsActivity result from requestAppPermissions. It calls
        // AttributionHelper.n and sends a statistics report whatever permissions were granted.
        if (requestCode == 4097) {
            AttributionHelper.n()
            StatisticsReporter.getInstance().report(null)
        } else if (requestCode == locationRequestCode) {
            // After the user returns from location settings, the pending feature runs only if the
            // checker reports location granted. The !! throws if getInstance returns null.
            val locationExist = LocationPermissionChecker.getInstance()!!.isGranted(this, locationRequestCode)
            if (locationExist) {
                when (pendingAction) {
                    HomeRequestCodes.wifiConnect() -> binding.wifiManageButton.performClick()
                    HomeRequestCodes.signal() -> SignalStrongActivity.start(this, "home")
                    HomeRequestCodes.radiation() -> RadiationActivity.start(this, "home")
                }
            }
        } else if (requestCode == 1) {
            if (StorageUsageHelper.hasStoragePermission(this)) {
                GarbageCleanAct.start(this, "home")
            }
        } else {
            // Any other request code replays pendingAction when Wi-Fi scanning is available, so an
            // unrelated result can also start the last requested feature.
            if (pendingAction == HomeRequestCodes.wifiConnect()) {
                if (WifiUtils.isWifiScanAvailable(this)) {
                    binding.wifiManageButton.performClick()
                }
            } else if (pendingAction == HomeRequestCodes.signal()) {
                if (WifiUtils.isWifiScanAvailable(this)) {
                    SignalStrongActivity.start(this, "home")
                }
            } else if (pendingAction == HomeRequestCodes.radiation()) {
                if (WifiUtils.isWifiScanAvailable(this)) {
                    RadiationActivity.start(this, "home")
                }
            }
        }
        // Checked after the chain above, so code 10 first passes through the fallback branch and
        // only then starts the guide ads.
        if (requestCode == 10) {
            handleRecallIntent(getIntent())
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // An ad that loaded while the page was in the background is shown on return when
        // MideVex.h() returns false, after p(this) is called on it. It is not cleared here;
        // onAdDismiss releases it.
        val ad = rewardAd
        if (ad != null) {
            if (!(ad as MideVex).h()) {
                (ad as MideVex).p(this)
                ad.show(this)
            }
        }
        scheduleRewardAdRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that onLoadSuccess keeps a newly loaded ad in rewardAd instead of showing it
        // while the page is not resumed.
        isResumed = false
    }

    override fun onStop() {
        super.onStop()
        stopAdRefresh()
    }

    override fun onAdShow(ads: com.zenralix.midevex.MideVex?) {
    }

    /**
     * Dropping the reference lets the next adRefreshTask run load a new ad instead of only
     * rescheduling.
     */
    override fun onAdDismiss(ads: com.zenralix.midevex.MideVex?) {
        ads?.recycle()
        rewardAd = null
    }

    override fun onAdInteraction(ads: com.zenralix.midevex.MideVex?) {
    }

    override fun onBackPressed() {
        // For example, presses at 10,000 ms and 11,500 ms are 1,500 ms apart, which is within
        // 2,000, so the second press opens ExitActivity and then runs the default back handling. A
        // press at 13,000 ms instead only starts a new window and shows the toast.
        val currentTime = System.currentTimeMillis()
        // 2秒内连续点击两次返回则退出
        if (currentTime - lastBackPressTime <= 2000) {
            ExitActivity.start(this)
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            Toast.makeText(this, R.string.double_exit_tip, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onLoadFailure() {
    }

    override fun onLoadSuccess(result: com.zenralix.midevex.a<InterstitialAd>?) {
        if (null == result) {
            return
        }
        // Stored even when the page is resumed, so the show call and the clear below act on the
        // same object.
        val ad = result.get()
        rewardAd = ad
        if (null != ad) {
            (ad as MideVex).p(this)
        }
        if (isResumed && null != ad) {
            ad.show(this)
        }
        // Cleared once shown; an ad loaded while paused is kept for onResume.
        if (isResumed) rewardAd = null
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Any non-null message event triggers the app permission request; the event's content is
        // not read.
        viewModel.messageEvent.observe(this) { it ->
            it?.let {
                requestAppPermissions()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Recall intents are ignored here. Only a recommend intent with a non-empty page name
        // shows a reward page, and its three callbacks are empty.
        if (intent != null && intent.getBooleanExtra("key_from_recall", false)) {
            return
        }
        
        if (intent != null && intent.getBooleanExtra("key_from_recommend", false)) {
            val rewardPageName = intent.getStringExtra("key_reward_page_name")
            if (!TextUtils.isEmpty(rewardPageName)) {
                viewModel.showRewardPage(
                    this,
                    rewardPageName,
                    { },
                    { },
                    { }
                )
            }
        }
    }

    fun observeFunList() {
        // Rebuilds the row from scratch on every emission and skips null entries. Each view has
        // zero width and weight 1, so 4 entries split the row into equal quarters, each with its
        // icon above a 12sp label.
        viewModel.funListLiveData.observe(this) { funList ->
            binding.funListLayout.removeAllViews()
            funList.forEach { funInfo ->
                if (funInfo != null) {
                    val text = TextView(this@MainActivity)
                    text.text = funInfo.title
                    text.setCompoundDrawablesWithIntrinsicBounds(0, funInfo.icon, 0, 0)
                    text.compoundDrawablePadding = DensityUtil.dp2px(this@MainActivity, 4f)
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    text.gravity = Gravity.CENTER_HORIZONTAL
                    val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text.setOnClickListener {
                        onBottomFunClick(funInfo)
                    }
                    layoutParams.weight = 1f
                    binding.funListLayout.addView(text,layoutParams)
                }
            }
        }
    }

    /**
     * While an ad is pending and MideVex.h() returns false, the task only reschedules, so at most
     * one loaded interstitial waits. Otherwise it loads through the stay_home loader when the
     * scene is enabled and a loader exists, setting this activity as callback only if none is set
     * yet. A disabled scene or missing loader just reschedules.
     */
    val adRefreshTask = object : Runnable {
        override fun run() {
            val ad = rewardAd
            if (ad != null) {
                if (!(ad as MideVex).h()) {
                    appendRefresh()
                    return
                }
            }
            if (PageAdManager.isAdEnabled("stay_home_standalone")) {
                val loader = AdManager.getInstance().getLoader("stay_home_standalone")
                if (loader != null) {
                    if (!loader.hasCallback()) {
                        loader.setCallback(this@MainActivity)
                    }
                    loader.setActivity(this@MainActivity)
                    loader.load()
                }
            }
            appendRefresh()
        }
    }

    // 30~90秒后再次执行广告任务
    private fun appendRefresh() {
        // Math.random() is in [0,1), so after truncation the delay is 30 to 89 whole seconds; for
        // example, 0.5 gives 60.
        val nextTimeSpan = (Math.random() * 60 + 30).toInt()
        // Pending runs are removed first so only one run stays queued, even when this is called
        // from inside the task.
        handler.removeCallbacks(adRefreshTask)
        handler.postDelayed(adRefreshTask, TimeUnit.SECONDS.toMillis(nextTimeSpan.toLong()))
    }

    fun isAdSuppressed(): Boolean {
       return App.isAdDisabled(App.app)
    }

    /**
     * Reuses the Wi-Fi manage button's click path, so its analytics event and scan checks apply.
     */
    fun onFlowUsageConfirmClick(flowUsageDialog: FlowUsageView) {
        flowUsageDialog.dismiss()
        binding.wifiManageButton.performClick()
    }

    fun onFlowUsageCloseClick(flowUsageDialog: FlowUsageView) {
        flowUsageDialog.dismiss()
    }

    fun onWifiDialogButtonClick(
        isWifiPermission: Boolean,
        action: Int,
        wifiPermissionDialog: ActionDialog
    ) {
        // The flag is true when location counts as permanently denied, so that case goes to app
        // settings instead of a runtime request.
        if (isWifiPermission){
            ScanUtils.openAppSettings(this)
        } else {
            ScanUtils.markLocationRequested()
            ScanUtils.requestLocationPermission(this, action)
        }
        wifiPermissionDialog.dismiss()
    }

    fun onPermissionDialogCloseClick(wifiPermissionDialog: ActionDialog) {
        wifiPermissionDialog.dismiss()
    }

    fun onGarbageDialogCloseClick(garbageDialog: ActionDialog) {
        garbageDialog.dismiss()
    }

    /**
     * Same split as the Wi-Fi dialog: app settings when the optional action was shown, otherwise a
     * fresh storage request, marked first through ScanUtils.
     */
    fun onGarbageDialogButtonClick(showOptionalAction: Boolean, garbageDialog: ActionDialog) {
        if (showOptionalAction) {
            ScanUtils.openAppSettings(this)
        } else {
            ScanUtils.markStorageRequested()
            StorageUsageHelper.requestStoragePermission(this)
        }
        garbageDialog.dismiss()
    }

    fun onSettingClick() {
        Analytics2.get(App.app).logEvent("event_setting_click")
        SettingsActivity.start(this)
    }

    fun onWifiManageClick() {
        Analytics2.get(App.app).logEvent("event_wifi_manage_click")
        // Without scan availability the request waits in pendingAction and is replayed later by
        // clicking this same button.
        if (!WifiUtils.isWifiScanAvailable(this)) {
            checkNetworkThenRun(HomeRequestCodes.wifiConnect())
        } else {
            WifiConnectActivity.start(this, "home")
        }
    }

    fun onOpenOrInstallDialogButton(buttonType: Int) {
        // 1 and 2 are logged as Confirm and Cancel; any other value is logged as its number, so 3
        // becomes "3".
        if (buttonType == 1) {
            val params = HashMap<String,Any>()
            params["buttonType"] = "Confirm"
            putDialogType(params)
            Analytics2.get(App.app).logEventWithParams("showOpenOrInstallAppDialog", params)
        } else if (buttonType == 2) {
            val params = HashMap<String,Any>()
            params["buttonType"] = "Cancel"
            putDialogType(params)
            Analytics2.get(App.app).logEventWithParams("showOpenOrInstallAppDialog", params)
        } else {
            val params = HashMap<String,Any>()
            params["buttonType"] = buttonType.toString()
            putDialogType(params)
            Analytics2.get(App.app).logEventWithParams("showOpenOrInstallAppDialog", params)
        }
    }

    fun onBottomFunClick(it: FunInfo) {
        launchHomeFunAd(it)
    }

    fun launchHomeFunAd(it: FunInfo) {
        // Maps each feature key to its pre-feature ad scene. An unknown key gets an empty scene
        // name and is still passed on.
        val scene = when (it.key) {
            "1" -> "signal_boost_before_standalone"
            "2" -> "network_optimize_before_standalone"
            "3" -> "security_check_before_standalone"
            "4" -> "speed_test_before_standalone"
            "5" -> "radiation_check_before_standalone"
            "6" -> "network_monitor_before_standalone"
            "7" -> "trash_clean_before_standalone"
            else -> ""
        }
        PageAdManager.showAdWithLoading(
            this,
            scene,
            {
                // The first lambda is the one that runs the feature, and only when
                // SystemInfo.t(this) is true; the other two show and hide the loading dialog.
                if (SystemInfo.t(this)) {
                    handleHomeFun(it)
                }
            },
            { showLoading() },
            { hideLoading() }
        )
    }
}
