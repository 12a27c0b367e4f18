/*
 * Shows a task result screen built from a header card, a recommendation fragment, an optional
 * recall card and native ads. initViews reads the ResultCard and ads page from the intent first,
 * because the header, fragment, card, reports and ad page names all read those two fields. Ad page
 * names get a "recall_" prefix when the card says it came from recall. Vertical scrolling is
 * decided by the native ad view once it exists, and otherwise by the nested scroll view. Leaving
 * shows a back ad behind a lock dialog, then opens MainActivity and finishes.
 */
package com.belrorel.express.awl.function.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.NativeAdData
import adsdk.NativeAdViewStatusListener
import adsdk.TouchReport
import app.ui.dialog.LockedDialog
import timber.log.Timber
import com.zenralix.midevex.MideVex
import com.zenralix.midevex.MideVexExtensions
import com.zenralix.midevex.a
import com.mars.library.common.utils.d
import com.jalritec.module_base.utils.ReportKeyEventUtils
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.extensions.fitsSystemWindows
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.awl.function.recommend.RecommendActionDispatcher
import com.belrorel.express.awl.function.recommend.RecommendFragment
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.utils.UiUtils
import recommend.RecommendBundle
import event.EventBuilder
import analytics.Analytics2 as EventTracker
import ru.noties.scrollable.CanScrollVerticallyDelegate
import app.databinding.ScrollableHomeBinding
import java.util.Random

class ResultActivity : BaseActivity<ResultViewModel, ScrollableHomeBinding>() {

    /**
     * Set only by readIntentExtras. While it is null, the header, recall card and reports are
     * skipped, and page names get no prefix.
     */
    private var headerProvider: ResultCard? = null
    /**
     * Null when the extra is missing or is not an AdsPage; page names read from it are then null
     * too.
     */
    private var adsPage: AdsPageName.AdsPage? = null
    /**
     * The view that decides vertical scrolling. adsViewListener sets it to the native ad view; the
     * first fallback in canScrollDelegate sets it to the nested scroll view.
     */
    private var scrollChild: View? = null

    private val adsViewListener = MideVexExtensions.f { nativeAdView ->
        scrollChild = nativeAdView
    }
    /**
     * Asks scrollChild first. While that is null, it falls back to the nested scroll view and
     * stores it, so later checks use that view until the ad listener replaces it.
     */
    private val canScrollDelegate = CanScrollVerticallyDelegate { direction ->
        scrollChild?.canScrollVertically(direction)
            ?: binding.mNestedScrollView.apply { scrollChild = this }.canScrollVertically(direction)
    }

    override fun initViews() {
        fitsSystemWindows(this)
        // Must run first: it fills headerProvider and adsPage, which the following calls read, and
        // it starts the native content ad load.
        readIntentExtras()
        setupHeader()
        showRecommendFragment()
        initBase()
        bindDepthView()
        reportShow()
        binding.mScrollableLayout.setCanScrollVerticallyDelegate(canScrollDelegate)
        // Turned off again in loadNativeAd once a native ad view has been added.
        binding.mScrollableLayout.setSelfUpdateScroll(true)
        // Loads the insert ad under its page name, with the prefix for recall cards.
        viewModel.loadAd(prefixPageName(adsPage?.resultInsert), this, null)
        binding.mTitleBar.setOnBackCallBack {
            onExitRequested()
        }
        // One-shot flag: it is cleared before reporting, so the event is sent once each time the
        // flag is set.
        if (ResultKeyEventFlag.isPending()) {
            ResultKeyEventFlag.setPending(false)
            ReportKeyEventUtils.h("5", this)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_result

    override fun getViewModelClass(): Class<ResultViewModel> = ResultViewModel::class.java

    override fun onResume() {
        super.onResume()
        headerProvider?.onResume(this)
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it reports the close and
     * shows a lock dialog while the back ad loads. The first callback passed to loadAd dismisses
     * the dialog, opens MainActivity with the recall flag and pageSource unless the activity is
     * finishing, then finishes. The second callback only dismisses the dialog.
     */
    override fun onExitRequested() {
        if (isFinishing || isDestroyed) return
        reportClose()
        val mLockDialog = LockedDialog()
        mLockDialog.safeShow(supportFragmentManager, "progressDialog")
        viewModel.loadAd(prefixPageName(adsPage?.resultBack), this, {
            if (UiUtils.isActivityAlive(this) && mLockDialog.isShowing) {
                mLockDialog.dismissAllowingStateLoss()
            }
            if                 (isFinishing || isDestroyed) {
            } else {
                MainActivity.startWithReward(this, headerProvider?.isFromRecall() == true,true,pageSource)
            }
            finish()
        }, {
            if (UiUtils.isActivityAlive(this) && mLockDialog.isShowing) {
                mLockDialog.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Source tag handed to MainActivity, chosen by card type; unlisted types and a missing card
     * give an empty string.
     */
    private val pageSource: String
        get() = when (headerProvider?.type()) {
            ResultType.CLEAN_GARBAGE -> "trash_clean_home_standalone"
            ResultType.SIGNAL_ENHANCEMENT -> "signal_boost_home_standalone"
            ResultType.SECURITY_CHECK -> "network_optimize_home_standalone"
            ResultType.CHECK_RADIATION -> "radiation_check_home_standalone"
            ResultType.NETWORK_SCORE_EVALUATION -> "security_check_home_standalone"
            ResultType.NETWORK_VELOCITY -> "speed_test_home_standalone"
            ResultType.TRAFFIC_STATE -> "network_monitor_home_standalone"
            else -> ""
        }

    private fun setupHeader() {
        // With no card, the title bar and first frame are left unchanged; the status bar is styled
        // either way.
        headerProvider?.let { provider ->
            with(binding) {
                mTitleBar.setTitle(provider.getTitle(this@ResultActivity))
                mFrameFirst.addView(provider.createView(this@ResultActivity))
                provider.getRightView(this@ResultActivity)?.let {
                    mTitleBar.setRightView(it)
                }
            }
        }
        UiUtils.applyStatusBar(this, true)
    }

    private fun showRecommendFragment() {
        try {
            val fromRecall = headerProvider?.isFromRecall()
            // Top ad at position 1, bottom ad at -1. filterType is the card's type, or null when
            // there is no card.
            val recommendParams = RecommendBundle(
                filterType = headerProvider?.type(),
                topAdsPageName = adsPage?.nativeAdPage,
                topAdsPosition = 1,
                bottomAdsPageName = adsPage?.contentAd,
                bottomAdsPosition = -1
            )
            val recommendFragment =
                RecommendFragment.newInstance(recommendParams, fromRecall)
            // Replaces whatever is in fl_second. commitAllowingStateLoss lets this run even after
            // state is saved, and any throw here is only printed.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_second, recommendFragment)
                .commitAllowingStateLoss()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    private fun bindDepthView() {
        // Shadows the activity's binding, so outer views below are reached through this.binding.
        val binding = binding.mDeepCleanItem
        if (hasRecallHeader()) {
            // The card row is shown only for recall cards whose type buildCardInfo handles; every
            // other case hides mLinearFirst.
            val cardInfo = buildCardInfo() ?: run {
                this.binding.mLinearFirst.visibility = View.GONE
                return
            }
            this.binding.mLinearFirst.visibility = View.VISIBLE
            binding.titleText.text = cardInfo.titleText
            binding.boldText.text = cardInfo.boldText
            binding.root.setOnClickListener {
                onCardClick(cardInfo, this@ResultActivity, it)
            }
        } else {
            this.binding.mLinearFirst.visibility = View.GONE
        }
    }

    /**
     * Returns null unless the card exists and is from recall, and also for any type outside the
     * four handled below.
     */
    private fun buildCardInfo(): CardInfo? {
        if (headerProvider == null || headerProvider?.isFromRecall() == false) return null
        headerProvider?.type().toString()
        val boldText: String
        val titleText: String
        val type: Int
        val resultType = headerProvider?.type()
        when (resultType) {
            ResultType.CLEAN_GARBAGE,
            ResultType.CLEAN_WE_CHAT -> {
                // Random().nextInt(2) is 0 or 1, so the text says 3 or 4 GB.
                boldText = "还有" + (3 + Random().nextInt(2)) + "GB深层垃圾待清理"
                titleText = "立即清理"
                type = 2114453886
            }
            ResultType.SECURITY_CHECK -> {
                boldText = "网络还可能存在风险"
                titleText = "继续检测"
                type = 2114453887
            }
            ResultType.NETWORK_VELOCITY -> {
                boldText = "专用服务器测速更准确"
                titleText = "立即测速"
                type = 2114453888
            }
            ResultType.VIRUS_KILLING -> {
                boldText = "使用专用病毒库深层扫描"
                titleText = "立即开始"
                type = 2114453797
            }
            else -> {
                return null
            }
        }
        return CardInfo(boldText, titleText, type, resultType)
    }

    private fun onCardClick(cardInfo: CardInfo, activity: ResultActivity, view: View) {
        // The dispatch happens only when d.a() returns true; otherwise the click is ignored.
        if (d.a()) {
            cardInfo.resultType?.let {
                RecommendActionDispatcher.onFunctionClick(it, activity)
            }
        }
    }

    private fun hasRecallHeader(): Boolean {
        headerProvider?.isFromRecall()
        // False both when there is no card and when it is not from recall.
        return headerProvider?.isFromRecall() == true
    }

    private fun readIntentExtras() {
        val intent =
            intent ?: return
        // The ResultCard travels as a Parcelable, put there by start.
        headerProvider = intent.getParcelableExtra(KEY_HEADER_PROVIDER)
        adsPage = intent.getSerializableExtra("adsPageName") as? AdsPageName.AdsPage
        loadNativeAd()
    }

    private fun reportClose() {
        // Sends nothing when there is no card.
        val provider: ResultCard = headerProvider ?: return
        val evenBuilder = EventBuilder()
        evenBuilder.put("source", provider.getSource())
        EventTracker.report("event_finish_page_close", evenBuilder.build())
    }

    private fun reportShow() {
        val provider: ResultCard = headerProvider ?: return
        val evenBuilder = EventBuilder()
        evenBuilder.put("source", provider.getSource())
        evenBuilder.put("from_recall", provider.isFromRecall())
        // Card extras are added after source and from_recall, in the order getExtras yields them.
        for ((key, value) in provider.getExtras()) {
            evenBuilder.put(key, value)
        }
        EventTracker.report("event_finish_page_show", evenBuilder.build())
    }

    private fun prefixPageName(str: String?): String? {
        // A recall card puts "recall_" in front of the name, and a null name becomes "recall_null"
        // through Kotlin string templating. For other cards, null stays null.
        return if (headerProvider == null || headerProvider?.isFromRecall() == false) str else "recall_$str"
    }

    private fun loadNativeAd() {
        // Skipped when PageAdManager reports the content ad page as disabled.
        if (!PageAdManager.isAdEnabled(prefixPageName(adsPage?.contentAd))) return
        // When AdManager.get().a(...) yields null, only a debug line is logged and no ad loads.
        AdManager.get().a(prefixPageName(adsPage?.contentAd))?.apply {
            setActivity(this@ResultActivity)
            setListener(MideVexExtensions.h, adsViewListener)
            setCallback(object : AdLoadCallback<NativeAdData> {
                override fun onLoadSuccess(ads: a<NativeAdData>) {
                    // Scroll decisions pass from the layout to the delegate, whose scrollChild the
                    // ad view listener sets.
                    binding.mScrollableLayout.setSelfUpdateScroll(false)
                    val nativeAdData = ads.get()
                    nativeAdData?.apply {
                        (this as MideVex).p(object : NativeAdViewStatusListener {
                            override fun onCreativeViewClick(view: View, touchReport: TouchReport) {
                                super.onCreativeViewClick(view, touchReport)
                            }
                        })
                        val adView = getView()
                        // The ad view is sized to the full screen and centered inside the
                        // scrollable layout.
                        val layoutParams = FrameLayout.LayoutParams(
                            UiUtils.getScreenWidth(this@ResultActivity),
                            UiUtils.getScreenHeight(this@ResultActivity)
                        )
                        layoutParams.gravity = Gravity.CENTER
                        binding.mScrollableLayout.addView(adView, layoutParams)
                        // After 100 ms the layout is measured again and focus is requested, once
                        // the added view is attached.
                        binding.mScrollableLayout.postDelayed({
                            binding.mScrollableLayout.run {
                                requestLayout()
                                requestFocus()
                                requestFocusFromTouch()
                            }
                        }, 100)
                    }
                }

                // On failure nothing is added, and the screen keeps its content without an ad.
                override fun onLoadFailure() {
                }
            })
            load()
        } ?: Timber.d("dexter  loader null  ")
    }

    companion object {
        private const val KEY_HEADER_PROVIDER: String = "key_header_provider"

        /**
         * Puts the ads page and card into the intent. A context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK for startActivity to work.
         */
        fun start(
            context: Context,
            provider: ResultCard,
            adsPage: AdsPageName.AdsPage = AdsPageName.AdsPage.NULL,
        ) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.putExtra("adsPageName", adsPage)
            intent.putExtra(KEY_HEADER_PROVIDER, provider)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * launch, launcher and invoke all end in start with the same defaults.
         */
        fun launch(context: Context, provider: ResultCard, adsPage: AdsPageName.AdsPage = AdsPageName.AdsPage.NULL) =
            start(context, provider, adsPage)

        /** The launcher forms of [start]: `launcher.start(…)` and `launcher(…)`. */
        val launcher get() = this

        operator fun invoke(context: Context, provider: ResultCard, adsPage: AdsPageName.AdsPage = AdsPageName.AdsPage.NULL) =
            start(context, provider, adsPage)
    }
}
