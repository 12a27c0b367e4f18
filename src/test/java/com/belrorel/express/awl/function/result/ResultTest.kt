package com.belrorel.express.awl.function.result

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.ui.dialog.LockedDialog
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.clean.garbage.GarbageCleanAct
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.awl.function.netcheck.WifiEvaluateActivity
import com.belrorel.express.awl.function.radiation.RadiationActivity
import com.belrorel.express.awl.function.recommend.RecommendActionDispatcher
import com.belrorel.express.awl.function.recommend.RecommendFragment
import com.belrorel.express.awl.function.recommend.RecommendViewModel
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.recommend.data.RecommendFuncGenerator
import com.belrorel.express.awl.function.security.SecurityActivity
import com.belrorel.express.awl.function.security.SecurityResult
import com.belrorel.express.awl.function.signal.SignalStrongActivity
import com.belrorel.express.awl.function.traffic.TrafficActivity
import com.belrorel.express.awl.function.velocity.VelocityActivity
import com.blankj.utilcode.util.Utils
import com.mars.library.common.utils.i
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import recommend.RecommendBundle
import recommend.ResultBean
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class ResultTest {

    private val app get() = AppDriver.app

    @Before
    fun setUp() {
        // The network checks read the application that blankj's Utils keeps from an earlier test.
        Utils.init(app)
        // A phone on WiFi with location on and storage granted, so that every card can open.
        connect(ConnectivityManager.TYPE_WIFI)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    @Test
    fun functionEndsOnResultPageWithCardsOfOtherFunctionsAndACardOpensItsFunction() {
        val main = AppDriver.startToHome()
        AppDriver.tapHomeFunction(main, "2")
        AppDriver.next(SecurityActivity::class.java)
        AppDriver.idle(13)
        val page = AppDriver.next(ResultActivity::class.java)
        val cards = awaitCards(recommend(page).viewModel)
        AppDriver.idle()

        val texts = AppDriver.texts(page)
        assertTrue(texts.containsAll(listOf("安全优化", "优化完成", "网络已完成优化")))
        assertEquals(2, cards.size)
        assertFalse(cards.any { it.type == ResultType.SECURITY_CHECK })
        assertTrue(texts.containsAll(cards.map { it.title }))

        recommend(page).binding.recycler.getChildAt(0).performClick()
        assertEquals(FUNCTIONS[cards[0].type]!!.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun backShowsTheLockedDialogThenReturnsHomeWithTheRewardPage() {
        val main = AppDriver.startToHome()
        ResultActivity.start(main, SecurityResult(), AdsPage.SECURITY_CHECK)
        val page = AppDriver.next(ResultActivity::class.java)

        page.onBackPressed()
        AppDriver.idle()
        assertTrue(AppDriver.dialog(page, "progressDialog") is LockedDialog)
        assertTrue(page.isFinishing)
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("key_from_recommend", false))
        assertEquals("network_optimize_home_standalone", home.getStringExtra("key_reward_page_name"))

        // Main is singleTask: the intent comes to the running home, which asks for the reward page.
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ClassParameter.from(Intent::class.java, home))
        AppDriver.idle()
        assertFalse(main.isFinishing)
    }

    @Test
    fun eachKindOfCardOpensItsFunctionAndClosesThePage() {
        val kinds = RecommendFuncGenerator.buildFuncList { it }.map { it.type }
        assertEquals(FUNCTIONS.keys, kinds.toSet())
        for (kind in kinds) {
            val page = openResultPage()
            RecommendActionDispatcher.onFunctionClick(kind, page)
            assertEquals(kind.name, FUNCTIONS[kind]!!.name, shadowOf(app).nextStartedActivity?.component?.className)
            assertTrue(kind.name, page.isFinishing)
        }
    }

    @Test
    fun cardsNeedingTheNetworkOrWifiShowADialogAndKeepThePage() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val page = openResultPage()
        RecommendActionDispatcher.onFunctionClick(ResultType.NETWORK_VELOCITY, page)
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("当前功能需要联网使用"))

        connect(ConnectivityManager.TYPE_MOBILE)
        RecommendActionDispatcher.onFunctionClick(ResultType.NETWORK_SCORE_EVALUATION, page)
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("当前功能需连接WiFi！"))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun recommendedCardsLeaveOutTheFunctionJustRun() {
        // With no function just run (no filter), every function is recommended.
        for (current in ResultType.values().toList() + null) {
            val viewModel = RecommendViewModel()
            viewModel.loadData(RecommendBundle(maxRecommend = 10, filterType = current))
            assertEquals(current?.name, FUNCTIONS.keys - current, awaitCards(viewModel).map { it.type }.toSet())
        }
    }

    @Test
    fun speedAndEvaluationNumbersGrowFromTheirStoredStart() {
        val first = RecommendFuncGenerator.buildFuncList { it }.associateBy { it.type }
        val speedStart = i.a.b("recommend_NETWORK_VELOCITY")
        val evaluationStart = i.a.b("recommend_NETWORK_SCORE_EVALUATION")
        assertEquals(speedStart.toString(), first[ResultType.NETWORK_VELOCITY]!!.buttonRes)
        assertTrue(speedStart in 510..520)
        assertTrue(evaluationStart in 4000000..4500000)

        val next = RecommendFuncGenerator.buildFuncList { it }.associateBy { it.type }
        assertTrue(next[ResultType.NETWORK_VELOCITY]!!.buttonRes!!.toLong() - speedStart in 2..5)
        assertTrue(next[ResultType.NETWORK_SCORE_EVALUATION]!!.buttonRes!!.toLong() - evaluationStart in 300..500)
        assertEquals("全面已有${next[ResultType.NETWORK_VELOCITY]!!.buttonRes}个测速节点", next[ResultType.NETWORK_VELOCITY]!!.description)
        assertEquals(speedStart, i.a.b("recommend_NETWORK_VELOCITY"))
    }

    private fun openResultPage(): ResultActivity {
        ResultActivity.start(app, SecurityResult(), AdsPage.SECURITY_CHECK)
        return AppDriver.next(ResultActivity::class.java)
    }

    private fun recommend(page: Activity) =
        (page as ResultActivity).supportFragmentManager.findFragmentById(R.id.fl_second) as RecommendFragment

    private fun connect(type: Int) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    /** The cards are picked off the main thread and posted to it. */
    private fun awaitCards(viewModel: RecommendViewModel): List<ResultBean> {
        repeat(100) {
            AppDriver.idle()
            viewModel.resultLiveData.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no recommend cards")
    }

    companion object {
        private val FUNCTIONS = mapOf(
            ResultType.CLEAN_GARBAGE to GarbageCleanAct::class.java,
            ResultType.TRAFFIC_STATE to TrafficActivity::class.java,
            ResultType.CHECK_RADIATION to RadiationActivity::class.java,
            ResultType.SIGNAL_ENHANCEMENT to SignalStrongActivity::class.java,
            ResultType.SECURITY_CHECK to SecurityActivity::class.java,
            ResultType.NETWORK_VELOCITY to VelocityActivity::class.java,
            ResultType.NETWORK_SCORE_EVALUATION to WifiEvaluateActivity::class.java,
        )
    }
}
