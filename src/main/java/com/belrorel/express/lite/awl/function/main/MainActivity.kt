/*
 * Drives the app's home screen: it builds the function row from the ViewModel's list, links a
 * bottom gallery to a paged function view, and sends each function tap through network, Wi-Fi,
 * location or storage checks before opening the matching screen. When a check needs the user to
 * act, the wanted action is saved in pendingFunction, and the permission and activity result
 * callbacks later use that field to pick what to open. Interstitial ads arrive through the
 * AdLoadCallback and AdEventListener methods, and the resumed flag decides whether a loaded ad is
 * shown at once or kept for onResume. A double back press within two seconds leaves through
 * ExitActivity.
 */
package com.belrorel.express.lite.awl.function.main

import adsdk.AdEventListener
import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.InterstitialAd
import adpolicy.AdsPolicy
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.NetworkUtils
import com.clean.garbagescanner.utils.StorageUsageHelper
import com.zenralix.attribute.AttributionHelper
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.MideVex
import com.qq.e.comm.managers.GDTAdSdk
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.clean.garbage.GarbageCleanAct
import com.belrorel.express.lite.awl.function.connect.WifiConnectActivity
import com.belrorel.express.lite.awl.function.mine.SettingsActivity
import com.belrorel.express.lite.awl.function.netcheck.WifiEvaluateActivity
import com.belrorel.express.lite.awl.function.permission.PermissionsActivity
import com.belrorel.express.lite.awl.function.radiation.RadiationActivity
import com.belrorel.express.lite.awl.function.security.SecurityActivity
import com.belrorel.express.lite.awl.function.signal.SignalStrongActivity
import com.belrorel.express.lite.awl.function.splash.ExitActivity
import com.belrorel.express.lite.awl.function.traffic.TrafficActivity
import com.belrorel.express.lite.awl.function.utils.GuideHelper
import com.belrorel.express.lite.awl.function.utils.NetworkHelper
import com.belrorel.express.lite.awl.function.utils.PermissionHelper
import com.belrorel.express.lite.awl.function.utils.PermissionManager
import com.belrorel.express.lite.awl.function.velocity.VelocityActivity
import com.belrorel.express.lite.awl.function.widget.GalleryItemTransformer
import com.belrorel.express.lite.awl.function.widget.GalleryLayoutManager
import config.AbTestHelper
import config.Preferences
import databinding.ActivityMainBinding
import dialog.ConfirmDialog
import dialog.FlowUsageDialog
import display.DisplayUtils
import location.LocationPermissionChecker
import report.StatisticsReporter
import java.util.concurrent.TimeUnit

/**
 * Orchestrates the primary launcher experience with settings entry, network status management, and bottom navigation interactions.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), AdLoadCallback<InterstitialAd>, AdEventListener {

    /**
     * Exposes navigation helpers consumed across the application.
     */
    companion object Launcher {
        
        /**
         * Launches main screen with optional recall extras and reward page name.
         * @param context Context used to navigate.
         * @param fromRecall Flag determining recall source.
         * @param fromRecommend Flag highlighting recommended entry.
         * @param rewardPageName Name of the reward page.
         */
        fun start(context: Context, fromRecall: Boolean, fromRecommend: Boolean, rewardPageName: String) {
            // The key_from_recall extra is read by handleRecallIntent to skip the guide ad chain.
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("key_from_recall", fromRecall)
            intent.putExtra("key_from_recommend", fromRecommend)
            intent.putExtra("key_reward_page_name", rewardPageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * exit toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Holds the PendingAction code of the function waiting on a permission or settings result; 0
     * until a code is stored, and no code is ever cleared after dispatch.
     */
    private var pendingFunction: Int = 0

    /**
     * Ad kept from onLoadSuccess while the screen is paused; onResume shows it and onAdDismiss
     * releases it.
     */
    private var rewardAd: InterstitialAd? = null
    /**
     * True between onResume and onPause; onLoadSuccess uses it to choose between showing now and
     * deferring.
     */
    private var resumed = false
    /**
     * Set from the return value of showOpenOrInstallAppDialog; putDialogType maps 1 to Install and
     * 2 to Open and adds nothing for other values, including the initial 0.
     */
    private var dialogType = 0

    /**
     * Checked by requestPermissionsIfNeeded and passed to PermissionsActivity together when any
     * one of them is missing.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Shared start position for the bottom gallery and the function pager, so a selected gallery
     * position can go straight to the pager; for example 7 functions give 700. Lazy so the
     * ViewModel is first read when the views are set up.
     */
    private val defaultItemIndex: Int by lazy {
        viewModel.allFunList.size * 100
    }

    /**
     * Request code for the location settings screen opened by openLocationSettings;
     * onActivityResult matches results against it.
     */
    private var locationRequestCode: Int = 123
    /**
     * Preference key that, together with the A/B flag, decides whether showOpenOrInstallDialog
     * shows the SDK dialog.
     */
    private val firstPermRequestedKey = "first_perm_requested"
    private var firstRun = true

    /**
     * Provides the layout resource backing the activity view hierarchy.
     */
    override val layoutId: Int
        get() = R.layout.activity_main

    /**
     * Supplies the ViewModel type associated with the screen.
     */
    override val viewModelClass: Class<MainViewModel>
        get() = MainViewModel::class.java

    /**
     * Nothing is done on ad interaction; the listener interface needs the method.
     */
    override fun onAdInteraction(ad: MideVex?) {
    }

    /**
     * Bound at construction to the constructing thread's looper, and the !! throws if that thread
     * has none.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val periodicTask = object : Runnable {
        // Each run either skips loading or loads the stay_home_standalone ad, then schedules
        // itself again 30 to 89 seconds later.
        override fun run() {
            // When an ad is still held and its h() check is false, no new load starts and the task
            // only reschedules itself.
            rewardAd?.takeUnless { (it as MideVex).h() }?.let {
                // Math.random() is in [0, 1), so the delay is 30 to 89 whole seconds; for example
                // 0.5 gives 60, which becomes 60000 ms.
                val interval = (Math.random() * 60 + 30).toInt()
                val millis = TimeUnit.SECONDS.toMillis(interval.toLong())
                // Removing this runnable first leaves only one pending copy of it on the handler.
                handler.removeCallbacks(this)
                handler.postDelayed(this, millis)
                return
            }

            if (AdsPolicy.isAdEnabled("stay_home_standalone")) {
                val loader = AdManager.getInstance().getLoader("stay_home_standalone")
                loader?.let {
                    // The loader is attached only once, but it is given the current activity on
                    // every run.
                    if (!it.isAttached())
                        it.attach(this@MainActivity)
                    it.setActivity(this@MainActivity)
                    it.load()
                }
            }
            // 再次安排下一个定时任务
            val interval = (Math.random() * 60 + 30).toInt()
            val millis = TimeUnit.SECONDS.toMillis(interval.toLong())
            handler.removeCallbacks(this)
            handler.postDelayed(this, millis)
        }
    }

    /**
     * Performs the initial setup work required before the screen becomes interactive.
     */
    override fun setupViews() {
        // Runs before the dialogs, guide and views below are set up.
        SystemInfo.u(this, true)
        
        // 显示打开或安装应用对话框
        showOpenOrInstallDialog()
        
        // 启动引导
        val guideHelper = GuideHelper.instance

        // A first launch runs the guide; later launches go to the ad guide chain in
        // handleRecallIntent.
        if (!guideHelper.hasCompletedGuide()) {
            guideHelper.startGuide()
        } else {
            // 已完成引导，处理召回意图
            handleRecallIntent(intent)
        }
        
        // 获取并显示功能列表
        observeFunctionList()

        // 初始化底部导航栏
        initBottomNav()

        // 初始化主页功能页面
        initHomeFunPager()

        // 绑定设置按钮点击事件
        binding.settingsButton.setOnClickListener {
            SettingsActivity.start(this)
        }

        // 绑定WiFi连接按钮点击事件
        binding.wifiConnectButton.setOnClickListener {
            // With no Wi-Fi connection the wifi-connect code is stored, and the location dialog
            // may be offered; the permission or settings result then repeats this click through
            // pendingFunction.
            if (!NetworkHelper.instance.isWifiConnected(this@MainActivity)) {
                // 检查定位权限
                requestPendingFunction(PendingAction.wifiConnectCode())
            } else {
                // 进入WiFi连接页面
                WifiConnectActivity.start(this, "home")
            }
        }
    }

    /**
     * Synchronizes LiveData updates from the ViewModel to the UI.
     */
    override fun observeViewModel() {
        // The base class sets up its own observers first.
        super.observeViewModel()
        // Any non-null emission, true or false, leads to a permission check.
        viewModel.updateFlag.observe(this) { this.onPermissionCheckResult(it) }
    }

    // ===== 功能列表相关 =====
    
    /**
     * 观察并响应功能列表的变化
     * 当功能列表更新时自动更新UI
     */
    private fun observeFunctionList() {
        // Each emission rebuilds the container from scratch, so the old item views are not kept.
        viewModel.funListLiveData.observe(this) { funList ->
            // 清除现有视图
            binding.funContainer.removeAllViews()
            
            // 为每个功能项添加视图
            funList.forEach { item ->
                if (item != null) {
                    val textView = TextView(this)
                    val layoutParams: LinearLayout.LayoutParams
                    
                    textView.text = item.title
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
                    textView.compoundDrawablePadding = DisplayUtils.dp(this, 4f)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    textView.gravity = Gravity.CENTER_HORIZONTAL
                    
                    // Zero width with weight 1 splits the row evenly, so four items each take a
                    // quarter of the width.
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    
                    textView.setOnClickListener {
                        handleFunctionClick(item)
                    }
                    layoutParams.weight = 1f
                    binding.funContainer.addView(textView, layoutParams)
                }
            }
        }
    }

    /**
     * 初始化底部导航栏，与功能页面联动
     */
    private fun initBottomNav() {
        // The gallery starts at defaultItemIndex, the same index the pager is moved to in
        // initHomeFunPager.
        val manager = GalleryLayoutManager(0)
        manager.attach(binding.bottomNavList, defaultItemIndex)
        manager.setItemTransformer(GalleryItemTransformer())
        val adapter = BottomNavAdapter(this)
        // A tapped item is only scrolled to; the pager changes when the selection listener below
        // fires.
        adapter.setOnItemClick { position ->
            binding.bottomNavList.smoothScrollToPosition(position)
        }
        adapter.setData(viewModel.allFunList)
        binding.bottomNavList.isNestedScrollingEnabled = false
        binding.bottomNavList.adapter = adapter
        // The gallery position is used as the pager index as it is, which works because both start
        // at defaultItemIndex and use the same list.
        manager.setOnItemSelectedListener { _, _, position ->
            binding.funPager.currentItem = position
        }
    }

    /**
     * 初始化主页功能页面
     */
    private fun initHomeFunPager() {
        // The pager uses the same allFunList as the gallery, so their positions point to the same
        // function.
        val homeFunPagerAdapter = HomeFunAdapter(this)
        homeFunPagerAdapter.setData(viewModel.allFunList)
        binding.funPager.adapter = homeFunPagerAdapter
        // Swiping is turned off, so only the gallery selection changes the page.
        binding.funPager.isUserInputEnabled = false
        // Posted so the jump to the start index runs after the adapter assignment has been handled
        // by the view.
        binding.funPager.post {
            binding.funPager.setCurrentItem(defaultItemIndex, false)
        }
        // After the ViewModel updates the item, every page is rebound, because
        // notifyDataSetChanged does not say which page changed.
        homeFunPagerAdapter.setOnFunctionUpdate { item ->
            viewModel.updateFunction(item)
            homeFunPagerAdapter.notifyDataSetChanged()
        }
        homeFunPagerAdapter.setOnFunctionClick { item ->
            handleFunctionClick(item)
        }
    }

    // ===== 引导相关 =====

    /**
     * 非召回启动时显示第一个引导页面
     */
    private fun handleRecallIntent(intent: Intent?) {
        // A recall launch shows none of the three guide ads.
        if (intent != null && intent.getBooleanExtra("key_from_recall", false)) {
            return
        }
        // Each guide ad's completion callback starts the next one, so the three placements play in
        // order: first, second, third.
        AdsPolicy.showAd(this, "home_guide_first_standalone") {
            showSecondGuide() // 完成第一个引导后自动进入第二个引导
        }
    }
    
    /**
     * 显示第二个引导页面
     * 在第一个引导完成后调用
     */
    private fun showSecondGuide() {
        AdsPolicy.showAd(this, "home_guide_second_standalone") {
            showThirdGuide() // 完成第二个引导后自动进入第三个引导
        }
    }
    
    /**
     * 显示第三个引导页面
     * 在第二个引导完成后调用
     */
    private fun showThirdGuide() {
        AdsPolicy.showAd(this, "home_guide_third_standalone") {
            // 第三个引导完成后不需要额外操作
        }
    }

    // ===== 权限相关 =====
    
    /**
     * 请求必要的权限
     */
    private fun requestPermissionsIfNeeded() {
        // PermissionsActivity opens only when at least one of the three permissions is missing;
        // its result comes back to onActivityResult with code 4097.
        if (PermissionHelper.hasMissingPermissions(this, *permissions)) {
            PermissionsActivity.startActivityForResult(
                this,
                false,
                4097, *permissions
            )
        }
    }
    
    /**
     * 处理权限检查结果
     */
    private fun onPermissionCheckResult(needUpdate: Boolean?) {
        // Only null skips the check; a false value still triggers it.
        if (needUpdate != null)
            requestPermissionsIfNeeded()
    }

    // ===== 功能处理相关 =====
    
    /**
     * 处理功能列表项的点击事件
     * @param funItem 点击的功能项
     */
    private fun handleFunctionClick(funItem: FunctionItem) {
        // Types are string codes "1" to "7"; any other type does nothing.
        when (funItem.type) {
            "1" -> {
                // When NetworkUtils.c() is false, only the network message dialog is shown.
                if (!NetworkUtils.c())
                    showMessageDialog()
                else {
                    // Without a Wi-Fi connection the signal screen waits for the location flow;
                    // the result callbacks open it later through pendingFunction.
                    if (!NetworkHelper.instance.isWifiConnected(this)) {
                        requestPendingFunction(PendingAction.signalCode())
                    } else {
                        SignalStrongActivity.start(this, "home")
                    }
                }
            }

            "2" -> {
                if (!NetworkUtils.c())
                    showMessageDialog()
                else
                    SecurityActivity.start(this, "home", "")
            }

            "3" -> {
                // When NetworkUtils.e() is false the Wi-Fi dialog is shown with a connect message
                // instead of the default open-WiFi text.
                if (NetworkUtils.e()) {
                    WifiEvaluateActivity.start(this)
                } else {
                    showWifiRequiredDialog("当前功能需连接WiFi！")
                }
            }

            "4" -> {
                if (!NetworkUtils.c())
                    showMessageDialog()
                else
                    VelocityActivity.start(this, "home", false)
            }

            "5" -> {
                if (!NetworkUtils.e()) {
                    showWifiRequiredDialog()
                } else {
                    // Compatible devices open the radiation screen at once; other devices go
                    // through the pending location flow.
                    if (PermissionManager.instance.isCompatDevice()) {
                        RadiationActivity.launch(this, "home")
                    } else {
                        requestPendingFunction(PendingAction.radiationCode())
                    }
                }
            }
            
            "6" -> {
                TrafficActivity.start(this, "home")
            }
            
            "7" -> {
                // If storage use is not enabled, the storage dialog is shown instead, and the
                // result handlers for code 1 open garbage cleaning once it is enabled.
                if (StorageUsageHelper.isStorageEnabled(this)) {
                    GarbageCleanAct.start(this, "home")
                } else {
                    showStorageDialog()
                }
            }
        }
    }
    
    /**
     * 打开定位设置页面
     */
    private fun openLocationSettings() {
        // The result comes back to onActivityResult under locationRequestCode, which checks the
        // location grant again.
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), locationRequestCode)
    }
    
    /**
     * 请求执行特定功能
     * @param functionCode 功能代码
     */
    private fun requestPendingFunction(functionCode: Int) {
        // Stored before the dialog check so the result callbacks can still dispatch on it when no
        // dialog is shown.
        pendingFunction = functionCode
        // The dialog appears only when SystemInfo.t returns true and the device is not compatible.
        if (SystemInfo.t(this) && !PermissionManager.instance.isCompatDevice()) {
            showPermissionDialog(functionCode)
        }
    }
    
    /**
     * 显示打开或安装应用的对话框
     */
    private fun showOpenOrInstallDialog() {
        val enable = AbTestHelper.isEnabled(this)
        "showOpenOrInstallAppDialog :" + (enable || !Preferences.getBoolean(firstPermRequestedKey, false))
        // The SDK dialog is shown only when the A/B flag is off and the firstPermRequestedKey
        // preference is true.
        if (!enable && Preferences.getBoolean(firstPermRequestedKey, false)) {
            // The callback maps button 1 to Confirm, 2 to Cancel and any other value to its number
            // as text, then adds the dialog kind.
            dialogType = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog() { buttonType ->
                when (buttonType) {
                    1 -> {
                        val map = HashMap<String, Any>()
                        map["buttonType"] = "Confirm"
                        putDialogType(map)
                    }
                    2 -> {
                        val map = HashMap<String, Any>()
                        map["buttonType"] = "Cancel"
                        putDialogType(map)
                    }
                    else -> {
                        val map = HashMap<String, Any>()
                        map["buttonType"] = buttonType.toString()
                        putDialogType(map)
                    }
                }
            }
            "showOpenOrInstallAppDialog after : " + dialogType.toString()
        }

    }

    /**
     * Reads dialogType when the button callback runs, so the label depends on the value stored
     * from the SDK call by then.
     */
    private fun putDialogType(map: HashMap<String, Any>) {
        // 根据对话框类型添加dialogType字段
        when (dialogType) {
            1 -> {
                map["dialogType"] = "Install"
            }
            2 -> {
                map["dialogType"] = "Open"
            }
        }
    }

    /**
     * 显示Wi-Fi必需对话框
     * @param msg 提示消息
     */
    private fun showWifiRequiredDialog(msg: String = "当前功能需打开WiFi！") {
        // Confirm closes the dialog and clicks the Wi-Fi connect button, so it goes through the
        // same connected or location check as a direct tap.
        val permissionDialog = FlowUsageDialog(this)
        permissionDialog.setContent(msg)
        permissionDialog.setButtonTexts("取消", "打开")
        permissionDialog.setConfirmListener(View.OnClickListener {
            permissionDialog.dismissDialog()
            binding.wifiConnectButton.performClick()
        })
        permissionDialog.setCancelListener(View.OnClickListener { permissionDialog.dismissDialog() })
        permissionDialog.showDialog()
    }

    /**
     * 显示消息对话框
     * @param msg 消息内容
     */
    private fun showMessageDialog(msg: String = "当前功能需要联网使用") {
        val permissionDialog = FlowUsageDialog(this)
        // One-button notice; both listeners only close the dialog.
        permissionDialog.setSingleButtonContent(msg, "我知道了")
        permissionDialog.hideCancelButton()
        permissionDialog.setConfirmListener(View.OnClickListener {
            permissionDialog.dismissDialog()
        })
        permissionDialog.setCancelListener(View.OnClickListener { permissionDialog.dismissDialog() })
        permissionDialog.showDialog()
    }
    
    /**
     * 显示位置权限对话框
     */
    private fun showPermissionDialog(functionCode: Int) { // 创建并显示权限确认对话框
        val permissionDialog = ConfirmDialog(this)
        // Read once when the dialog is built, so confirm acts on the denial state from that
        // moment.
        val permanentlyDenied = PermissionManager.instance.isLocationPermanentlyDenied(this)
        permissionDialog.setGoSettings(permanentlyDenied)
        permissionDialog.setDialogType(1)
        permissionDialog.setCancelListener(View.OnClickListener { v -> permissionDialog.dismissDialog() })
        permissionDialog.setConfirmListener(View.OnClickListener { v ->
            val manager = PermissionManager.instance
            // A permanently denied permission can only be changed in system settings; otherwise
            // the request is marked and then made with the function code, which
            // onRequestPermissionsResult matches against the PendingAction codes.
            if (permanentlyDenied) {
                manager.openPermissionSettings(this@MainActivity)
            } else {
                manager.markLocationRequested()
                manager.requestLocationAndPhonePermissions(this@MainActivity, functionCode)
            }
            permissionDialog.dismissDialog()
        })
        permissionDialog.showDialog()
    }
    
    /**
     * 显示存储权限对话框
     */
    private fun showStorageDialog() {
        val permissionDialog = ConfirmDialog(this)
        // True only when the permission is held, a storage request was already made, and storage
        // use is still not enabled.
        val shouldShowSettings = (PermissionManager.instance.hasStoragePermission(this)
            && PermissionManager.instance.hasRequestedStorage()
            && !StorageUsageHelper.isStorageEnabled(this)) // 判断是否需要显示设置按钮
        permissionDialog.setGoSettings(shouldShowSettings)
        permissionDialog.setDialogType(2)
        permissionDialog.setCancelListener(View.OnClickListener { v -> permissionDialog.dismissDialog() })
        permissionDialog.setConfirmListener(View.OnClickListener { v ->
            if (shouldShowSettings) {
                PermissionManager.instance.openPermissionSettings(this@MainActivity)
            } else {
                PermissionManager.instance.markStorageRequested()
                StorageUsageHelper.openStorageSettings(this@MainActivity)
            }
            permissionDialog.dismissDialog()
        })
        permissionDialog.showDialog()
    }

    /**
     * 处理活动结果
     * @param requestCode 请求代码
     * @param resultCode 结果代码
     * @param data 返回的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4097 is the code used by requestPermissionsIfNeeded for PermissionsActivity.
        if (requestCode == 4097) {
            AttributionHelper.n()
            StatisticsReporter.getInstance().refresh(null)
        } else if (requestCode == locationRequestCode) {
            // The pending function runs only if location was granted after returning from
            // settings; otherwise nothing happens.
            if (LocationPermissionChecker.getInstance()!!.hasGrantedLocation(this, locationRequestCode)) {
                if (pendingFunction == PendingAction.wifiConnectCode()) {
                    binding.wifiConnectButton.performClick()
                } else if (pendingFunction == PendingAction.signalCode()) {
                    SignalStrongActivity.start(this, "home")
                } else if (pendingFunction == PendingAction.radiationCode()) {
                    RadiationActivity.launch(this, "home")
                }
            }
        } else if (requestCode == 1) {
            // Garbage cleaning opens only if storage use is now enabled.
            if (StorageUsageHelper.isStorageEnabled(this)) {
                GarbageCleanAct.start(this, "home")
            }
        } else {
            // Any other request code resumes the pending function, but only when Wi-Fi is
            // connected by then.
            if (pendingFunction == PendingAction.wifiConnectCode()) {
                if (NetworkHelper.instance.isWifiConnected(this@MainActivity)) {
                    binding.wifiConnectButton.performClick()
                }
            } else if (pendingFunction == PendingAction.signalCode()) {
                if (NetworkHelper.instance.isWifiConnected(this@MainActivity)) {
                    SignalStrongActivity.start(this, "home")
                }
            } else if (pendingFunction == PendingAction.radiationCode()) {
                if (NetworkHelper.instance.isWifiConnected(this@MainActivity)) {
                    RadiationActivity.launch(this, "home")
                }
            }
        }
    }

    /**
     * 处理请求权限结果
     * @param requestCode 请求代码
     * @param permissions 权限数组
     * @param grantResults 授予结果数组
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for the three PendingAction codes are handled together; the action to run comes
        // from pendingFunction, not from which code arrived.
        if (requestCode == PendingAction.wifiConnectCode() || requestCode == PendingAction.signalCode() || requestCode == PendingAction.radiationCode()) {
            if (NetworkHelper.instance.hasLocationPermission(this)) {
                if (pendingFunction == PendingAction.wifiConnectCode()) {
                    binding.wifiConnectButton.performClick()
                } else if (pendingFunction == PendingAction.signalCode()) {
                    SignalStrongActivity.start(this, "home")
                } else if (pendingFunction == PendingAction.radiationCode()) {
                    RadiationActivity.launch(this, "home")
                }
            } else if (!NetworkHelper.instance.isLocationEnabled(this)) {
                openLocationSettings()
            }
        } else if (requestCode == 1) {
            if (StorageUsageHelper.isStorageEnabled(this)) {
                GarbageCleanAct.start(this, "home")
            }
        }
    }

    /**
     * 返回按钮
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // For example, presses at 10000 ms and 11500 ms are 1500 apart, so the second one exits; a
        // second press at 12500 ms is 2500 apart and only resets the timer and shows the toast
        // again.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(this, R.string.action_exit_tip, Toast.LENGTH_SHORT).show()
            return
        }

        // ExitActivity is started before super.onBackPressed handles the back press for this
        // screen.
        ExitActivity.start(this)
        super.onBackPressed()

    }

    /**
     * 当广告加载成功时调用此方法
     *
     * @param adLoadResult 广告加载结果，包含已加载的广告实体
     */
    override fun onLoadSuccess(adLoadResult: com.zenralix.midevex.a<InterstitialAd>?) {
        // A null result is ignored and any ad already held stays as it is.
        adLoadResult ?: return

        // 从结果中获取广告实体
        val ad = adLoadResult.get()
        // Stored before the show check so a paused screen keeps the ad for onResume.
        this.rewardAd = ad
        // 如果广告加载成功，则处理广告的展示条件
        ad?.apply {
            (this as MideVex).p(this@MainActivity)
        }
        // 如果界面已恢复且广告实体不为空，则展示广告
        if (resumed && ad != null) {
            // Shown right away only while the screen is in the foreground.
            ad.show(this@MainActivity)
        }

        // Cleared once shown; an ad loaded while paused is kept for onResume.
        if (resumed) rewardAd = null
    }

    /**
     * 当广告显示时触发，此处无需处理
     */
    override fun onAdShow(ad: MideVex?) {
    }

    /**
     * 当广告关闭时被调用此方法
     *
     * @param entity 广告实体，可能为null，用于在广告关闭时释放资源
     */
    override fun onAdDismiss(entity: MideVex?) {
        // 释放广告实体资源
        entity?.recycle()
        // 清空广告对象引用
        rewardAd = null
    }

    /**
     * 广告加载失败时不做处理
     */
    override fun onLoadFailure() {

    }

    /**
     * 恢复时展示尚未展示的广告
     */
    override fun onResume() {
        // Set before super.onResume so the flag is already true when the base class's resume work
        // runs.
        resumed = true
        
        super.onResume()
        
        // 处理广告展示
        rewardAd?.let {
            // A kept ad is shown only when its h() check is false; otherwise it stays held until a
            // later resume or onAdDismiss.
            if (!(it as MideVex).h()) {
                (it as MideVex).p(this)
                it.show(this)
            }
        }

    }
    
    override fun onPause() {
        super.onPause()
        // After this, any ad that finishes loading is kept instead of shown.
        resumed = false
    }

}
