/*
 * Shows the result page after a feature finishes, using a parcelable `HeaderProvider` and an
 * `AdsPage` passed through `start`. `initView` reads those extras first, because every later step
 * depends on them. It then builds the header, embeds `RecommendFragment`, optionally shows a
 * "depth" card, reports events, and requests an insert ad. Whether the provider is a recall
 * provider decides several things: every ad page key gets a `recall_` prefix, the depth card is
 * offered, and pressing back shows a back ad before returning to `MainActivity` instead of
 * returning at once.
 */
package com.belrorel.express.lite.awl.function.result

import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.NativeAdData
import ads.AdsPolicy
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.kwai.video.hodor.util.Timber
import com.zenralix.midevex.MideVexExtensions
import com.mars.library.common.utils.ClickUtils
import com.jalritec.module_base.utils.ReportKeyEventUtils
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.extensions.applyStatusBarStyle
import com.belrorel.express.lite.awl.function.main.MainActivity
import com.belrorel.express.lite.awl.function.recommend.RecommendFragment
import com.belrorel.express.lite.awl.function.recommend.RecommendNavigator
import com.belrorel.express.lite.awl.function.recommend.ResultType
import com.belrorel.express.lite.awl.function.utils.ActivityUtils
import databinding.ResultBinding
import dialog.ProgressDialog
import event.EventBuilder
import event.EventReporter
import model.RecommendConfig
import ru.noties.scrollable.ScrollableLayout
import scroll.ScrollCheckDelegate
import java.util.Random

open class ResultActivity: BaseActivity<ResultViewModel, ResultBinding>() {

    /**
     * This is set only in `readIntentExtras`. While it is null, the header, the events and the
     * depth card are skipped, and back navigation takes the direct path.
     */
    private var headerProvider: HeaderProvider? = null

    private var adsPage: AdsPage? = null
    private var scrollView: View? = null
    /**
     * The ad loader receives this callback through `putExtension`. It stores the view it is handed
     * so that `canScrollDelegate` can query it.
     */
    private val onScrollViewReady = MideVexExtensions.f {
        scrollView = it
    }

    /**
     * This answers false until the ad loader has supplied a view, because `null == true` is false.
     */
    private val canScrollDelegate = ScrollCheckDelegate { direction ->
        scrollView?.canScrollVertically(direction) == true
    }

    companion object {
        fun start(context: Context, provider: HeaderProvider, page: AdsPage = AdsPage.NULL) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.putExtra("adsPageName", page)
            intent.putExtra("key_header_provider", provider)
            // Starting an activity from a non-Activity context requires `FLAG_ACTIVITY_NEW_TASK`.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * This is true only when a provider exists and reports itself as recall.
     */
    private fun hasValidProvider(): Boolean = headerProvider?.isRecall() == true

    private fun readIntentExtras() {
        val intent = intent
        // Without an intent, the header provider stays null and no ad is loaded.
        intent ?: return
        headerProvider = intent.getParcelableExtra("key_header_provider")
        adsPage = intent.getSerializableExtra("adsPageName") as? AdsPage
        // The ad loads here because its page key depends on both `adsPage` and `headerProvider`,
        // which are assigned just above.
        loadAds()
    }

    private fun setupHeader() {
        headerProvider?.let { provider ->
            binding.titleBar.setTitle(provider.getTitle(this))
            // Each call appends another header view, so this should run once per activity.
            binding.headerContainer.addView(provider.getHeaderView(this))
            val rightView = provider.getRightView(this)
            rightView?.let { binding.titleBar.setRightView(it) }
        }
        ActivityUtils.setLightStatusBar(this, true)
    }

    private fun loadAds() {
        // For a recall provider, a content key "x" becomes "recall_x"; otherwise it is used as is.
        val sdkPageName = prefixRecallPage(adsPage?.contentAd)
        // When the policy disables this page key, no loader is requested and no native ad appears.
        if (!AdsPolicy.isEnabled(sdkPageName)) return
        AdManager.getManager().apply {
            val loader = a(sdkPageName)
            if (loader != null) {
                loader.attachActivity(this@ResultActivity)
                loader.putExtension(MideVexExtensions.h, onScrollViewReady)
                loader.setCallback(object : AdLoadCallback<NativeAdData> {
                    override fun onLoadFailure() {

                    }

                    override fun onLoadSuccess(mideVex: com.zenralix.midevex.a<NativeAdData>) {
                        val ad = mideVex.get()
                        ad ?: return

                        ad.p(ResultAdInteractionCallback())
                        // The ad view is sized to the full screen, centered, and added on top
                        // inside the scrollable layout.
                        val adView = ad.getAdsView()
                        val layoutParams = FrameLayout.LayoutParams(ActivityUtils.getScreenWidth(this@ResultActivity),
                            ActivityUtils.getScreenHeight(this@ResultActivity))
                        layoutParams.gravity = Gravity.CENTER
                        val focusLayout = binding.scrollableLayout
                        focusLayout.addView(adView, layoutParams)
                        fun refreshFocus(layout: ScrollableLayout) {
                            layout.requestLayout()
                            layout.requestFocus()
                            layout.requestFocusFromTouch()
                        }
                        // After 100 ms, the layout is asked to lay out again and to take focus,
                        // giving the newly added ad view time to attach first.
                        focusLayout.postDelayed({
                            refreshFocus(focusLayout)
                        }, 100L)

                    }
                })
                loader.load()
            } else {
                // A missing loader is only logged, and the page shows without a native ad.
                Timber.d("robin  loader null  ")
            }
        }
    }

    private fun addRecommendFragment() {
        try {
            // The list ad goes at position 1, and the content ad at position -1. The page key, the
            // result type and the recall flag may all be null when the extras were missing.
            val fragment = RecommendFragment.newInstance(
                RecommendConfig(listPageKey = adsPage?.nativeAdPage, listAdPosition = 1, contentAdKey = adsPage?.contentAd, contentAdPosition = -1, resultType = headerProvider?.type()),
                headerProvider?.isRecall()
            )
            // `commitAllowingStateLoss` lets the commit go through even after the state is saved.
            // Any error in building or committing is printed, and the page remains without
            // recommendations.
            supportFragmentManager.beginTransaction()
                .replace(R.id.recommendContainer, fragment)
                .commitAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }



    private fun bindDepthCard() {
        val depthBinding = binding.clDepth
        // The card is shown only for a recall provider whose type `createHeaderInfo` maps. Every
        // other case hides it.
        if (hasValidProvider()) {
            val info = createHeaderInfo()
            if (info == null) {
                binding.depthLayout.visibility = View.GONE
                return
            }
            binding.depthLayout.visibility = View.VISIBLE
            depthBinding.tvContent.setText(info.content)
            depthBinding.tvAction.setText(info.buttonText)
            depthBinding.root.setOnClickListener { onCardClick(info, this) }
        } else {
            binding.depthLayout.visibility = View.GONE
        }
    }

    private fun onCardClick(info: ResultInfo, activity: Activity) {
        // `ClickUtils.canClick` drops taps that come too close together, so navigation does not
        // run twice.
        if (!ClickUtils.canClick()) return
        info.resultType?.let {
            RecommendNavigator.navigate(it, activity)
        }
    }

    private fun createHeaderInfo(): ResultInfo? {
        if (headerProvider?.isRecall() != true) return null
        return when (headerProvider?.type()) {
            ResultType.SECURITY_CHECK -> {
                val title = "网络还可能存在风险"
                ResultInfo(title, "继续检测", 2080899323, headerProvider?.type())
            }
            ResultType.VIRUS_KILLING -> {
                val title = "使用专用病毒库深层扫描"
                ResultInfo(title, "立即开始", 2080899249, headerProvider?.type())
            }
            ResultType.NETWORK_VELOCITY -> {
                val title = "专用服务器测速更准确"
                ResultInfo(title, "立即测速", 2080899324, headerProvider?.type())
            }
            ResultType.CLEAN_GARBAGE, ResultType.CLEAN_WE_CHAT -> {
                // `nextInt(2)` returns 0 or 1, so the text shows either 3 or 4 GB.
                val garbage = "还有${(Random().nextInt(2) + 3).toString()}GB深层垃圾待清理"
                ResultInfo(garbage, "立即清理", 2080899322, headerProvider?.type())
            }
            else -> null
        }
    }

    override fun initView() {
        applyStatusBarStyle(this)
        // `readIntentExtras` must run first, because every call below reads `headerProvider` or
        // `adsPage`.
        readIntentExtras() //读取intent数据, 加载广告
        setupHeader() //设置头部数据
        addRecommendFragment() //加载推荐数据
        initViewModel() //初始化ViewModel
        bindDepthCard() //绑定深层推荐卡片

        reportShowEvent()

        // Vertical scrolling of the layout defers to the view supplied by the ad loader.
        binding.scrollableLayout.setCanScrollVerticallyDelegate(canScrollDelegate)
        viewModel.showInsertAd(prefixRecallPage(adsPage?.resultInsert), this, null)
        binding.titleBar.setOnBackCallBack { handleBackPress() }

        if (ResultFlags.needReport) {
            // The flag is cleared before reporting, so key event "5" is sent once until other code
            // sets the flag again.
            ResultFlags.needReport = false
            ReportKeyEventUtils.reportKeyEvent("5", this)
        }
    }

    private fun reportCloseEvent() {
        val currentHeader = headerProvider ?: return
        val builder = EventBuilder()
        builder.put("source", currentHeader.getSource())
        EventReporter.report("event_finish_page_close", builder.build())
    }

    private fun reportShowEvent() {
        val currentHeader = headerProvider ?: return
        val builder = EventBuilder()
        builder.put("source", currentHeader.getSource())
        // Every extra parameter from the provider is added next to `source`, so a key named
        // "source" among them would go into the same builder.
        currentHeader.getExtraParams().forEach { (key, value) ->
            builder.put(key, value)
        }
        EventReporter.report("event_finish_page_show", builder.build())
    }

    private fun prefixRecallPage(pageKey: String?): String? {
        // With no provider, or a provider that is not recall, the key passes through unchanged. A
        // recall provider turns "back" into "recall_back".
        headerProvider?.takeIf { it.isRecall() } ?: return pageKey
        return "recall_${pageKey}"
    }

    override fun onResume() {
        super.onResume()
        headerProvider?.onResume(this)
    }

    override fun handleBackPress() {
        // This ignores back presses once the activity is finishing or destroyed, so the close
        // event and navigation do not repeat.
        if (isFinishing || isDestroyed) {
            return
        }
        reportCloseEvent()
        val currentHeader = headerProvider
        // On the non-recall path no back ad is shown, and the recall argument passed to
        // `MainActivity` is always false here.
        if (currentHeader == null || !currentHeader.isRecall()) {
            MainActivity.start(
                this,
                currentHeader?.isRecall() == true,
                true,
                resolvePageName()
            )
            finish()
            return
        }


        val sdkPageName =prefixRecallPage( adsPage?.resultBack)

        // The progress dialog covers the wait for the back ad. The first callback closes it, opens
        // `MainActivity` if this activity is still alive, and finishes. The second callback only
        // closes the dialog and leaves the user on this page.
        val progressDialog = ProgressDialog()
        progressDialog.showDialog(supportFragmentManager, "progressDialog")
        viewModel.showBackAd(sdkPageName, this, {
            if (ActivityUtils.isActivityAlive(this) && progressDialog.isShowing()) {
                progressDialog.dismissAllowingStateLoss()
            }
            val activity = this@ResultActivity

            if (!activity.isFinishing && !activity.isDestroyed) {
                MainActivity.start(
                    activity,
                    activity.headerProvider?.isRecall() == true,
                    true,
                    activity.resolvePageName()
                )
            }
            finish()
        }, {

            if (ActivityUtils.isActivityAlive(this) && progressDialog.isShowing()) {
                progressDialog.dismissAllowingStateLoss()
            }

        })

    }

    private fun resolvePageName(): String {
        // Each listed feature type maps to a page name for `MainActivity`. Any other type, or a
        // missing provider, gives an empty string.
        return when (headerProvider?.type()) {
            ResultType.SECURITY_CHECK -> "network_optimize_page_home_standalone"
            ResultType.VIRUS_KILLING -> "antivirus_page_home_standalone"
            ResultType.CLEAN_WE_CHAT -> "wechat_clean_page_home_standalone"
            ResultType.CLEAN_GARBAGE -> "trash_clean_page_home_standalone"
            ResultType.NETWORK_VELOCITY -> "speed_test_page_home_standalone"
            ResultType.CLEAN_VIDEO -> "video_clean_page_home_standalone"
            ResultType.FREE_CONNECT -> "connect_free_home_standalone"
            else -> ""
        }
    }

    override fun getLayoutId(): Int {
        return 2081095700
    }

    override fun getViewModelClass(): Class<ResultViewModel> {
        return ResultViewModel::class.java
    }
}
