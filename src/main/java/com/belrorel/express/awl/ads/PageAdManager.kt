package com.belrorel.express.awl.ads

import adsdk.AdEventListener
import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.InterstitialAd
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.App
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.MideVex
import prefs.PrefsManager

/**
 * 페이지별 광고 관리 클래스
 *
 * 주요 기능:
 * - 광고 표시 여부 제어 (설정 기반)
 * - 광고 로드 및 표시 로직
 * - 광고 표시 주기 관리
 * - 광고 로드 성공/실패 콜백 처리
 */
object PageAdManager {
    /**
     * KS 풀스크린 영상 또는 리워드 영상 광고인 경우 콜백 실행
     */
    fun runIfFullscreenAdShown(rewardAd: InterstitialAd?, onShown: (() -> Unit)?) {
        if (rewardAd == null) {
            return
        }

        // 광고 제공자가 KS이고 광고 타입이 풀스크린 영상 또는 리워드 영상인 경우
        if ((rewardAd as MideVex).g() == MideVex.AdsProvider.KS &&
                (rewardAd.f() == MideVex.AdsType.FULLSCREEN_VIDEO ||
                        rewardAd.f() == MideVex.AdsType.REWARD_VIDEO)) {
            // 콜백 실행
            if (onShown != null) {
                // This runs only for the KS provider with a fullscreen or reward video type. The
                // cast throws if rewardAd does not implement MideVex.
                onShown.invoke()
            }
        }
    }

    /**
     * 페이지 이름에 해당하는 광고를 표시하고 완료 후 작업 실행
     *
     * @param activity 현재 액티비티
     * @param pageName 광고를 표시할 페이지 이름
     * @param onAdDismissTask 광고 표시 후 실행할 작업
     */
    fun showAd(activity: Activity, pageName: String?, onAdDismissTask: Runnable?) {
        // 광고 기능이 비활성화된 경우 조기 반환
        if (!isAdEnabled(pageName)) {
            // When ads are off or no loader exists, the task still runs synchronously, so callers
            // continue as if the ad had been dismissed.
            onAdDismissTask?.run()
            return
        }

        // 페이지 이름에 해당하는 광고 로더 생성
        val loader = AdManager.get().getPageLoader(pageName)

        // 광고 로더가 생성되지 않은 경우 조기 반환
        if (loader == null) {
            onAdDismissTask?.run()
            return
        }


        // 광고 활동 설정 (이미 설정된 경우 건너뜀)
        if (!loader.hasActivity()) {
            loader.setActivity(activity)
        }

        // 광고 닫힘 리스너 등록
        loader.setListener(PageAdDismissListener(
            onAdDismissTask,
            activity,
            pageName
        ))

        // 광고 로드 및 표시
        loader.load()
    }

    /**
     * 페이지 이름에 해당하는 광고를 즉시 로드하고 표시
     *
     * @param holder 현재 액티비티
     * @param placementId 페이지 이름
     * @param onAdShowTask 광고 표시 후 실행할 작업
     */
    fun showAdImmediately(
        holder: Activity,
        placementId: String?,
        onAdShowTask: Runnable?
    ) {
        // 광고 기능이 비활성화된 경우 조기 반환
        if (!isAdEnabled(placementId)) {
            // This is the same fallback as showAd: onAdShowTask runs at once whenever no ad can be
            // attempted.
            onAdShowTask?.run()
            return
        }

        // 페이지 이름에 해당하는 광고 로더 생성
        val loader = AdManager.get().getPageLoader(placementId)

        // 광고 로더가 생성되지 않은 경우 조기 반환
        if (loader == null) {
            onAdShowTask?.run()
            return
        }

        // 광고 활동 설정 (이미 설정된 경우 건너뜀)
        if (!loader.hasActivity()) {
            loader.setActivity(holder)
        }

        // 광고 로드 리스너 등록
        loader.setListener(PageAdImmediateListener(
            onAdShowTask,
            holder
        ))

        // 지연 없이 즉시 광고 로드 및 표시
        loader.setDelay(0L)
        loader.load()
    }

    /**
     * 로딩 UI를 표시하면서 광고를 로드하고 표시 (모든 기본 동작 통합)
     *
     * 이 메서드는 광고 표시 여부 확인, 로딩 시작, 광고 로드 및 표시, 성공/실패 처리를
     * 모두 포함하며, 광고 표시 주기 관리(isAdEnabled, recordAdInterval)를 자동으로 처리합니다.
     *
     * @param activity 현재 액티비티
     * @param pageName 페이지 이름
     * @param onSuccessTask 광고 표시 후 실행할 작업 (광고 표시 실패 시에도 실행됨)
     * @param showLoading 광고 로딩 시작 시 실행할 작업 (로딩 UI 표시)
     * @param dismissLoading 광고 로딩 완료 시 실행할 작업 (로딩 UI 숨김, 광고 성공/실패 모두 실행)
     */
    fun showAdWithLoading(
        activity: Activity,
        pageName: String?,
        onSuccessTask: Runnable?,
        showLoading: Runnable,
        dismissLoading: Runnable
    ) {
        // This early exit runs onSuccessTask without ever calling showLoading or dismissLoading.
        if (!isAdEnabled(pageName)) {
            onSuccessTask?.run()
            return
        }
        val loader = AdManager.get().getPageLoader(pageName)
        if (loader == null) {
            onSuccessTask?.run()
            return
        }
        // The loading UI is shown only after both checks pass. From here, both the failure and
        // success callbacks call dismissLoading.
        showLoading.run()
        // The size is derived from the activity here, while loadAd derives it from the application
        // context.
        loader.setSize(SystemInfo.n(activity) - SystemInfo.a(activity, 32), -1)
        if (!loader.hasActivity()) {
            loader.setActivity(activity)
        }
        loader.setListener(object : AdLoadCallback<InterstitialAd> {
            override fun onLoadFailure() {
                // On failure the task runs before the loading UI is dismissed.
                onSuccessTask?.run()
                dismissLoading.run()
            }
            override fun onLoadSuccess(rewardAd: com.zenralix.midevex.a<InterstitialAd>?) {
                dismissLoading.run()
                // When SystemInfo.t(activity) is false, rewardAd.i() is called and the method
                // returns without showing the ad or running onSuccessTask.
                if (!SystemInfo.t(activity)) {
                    rewardAd?.i()
                    return
                }
                val ad = rewardAd?.get()
                ad?.p(object : AdEventListener {
                    override fun onAdDismiss(ad: MideVex?) {
                        ad?.recycle()
                        onSuccessTask?.run()
                    }
                    override fun onAdInteraction(ad: MideVex?) {}
                    override fun onAdShow(ad: MideVex?) {
                        // The interval is stamped only when the ad actually shows, so a failed
                        // load or show does not start a new interval.
                        recordAdInterval(App.app, pageName)
                    }
                })
                // A null rewardAd also leaves ad null, so the task runs here and nothing is shown
                // below.
                if (rewardAd == null) {
                    onSuccessTask?.run()
                }
                // 광고 표시
                if (ad != null) {
                    try {
                        ad.show(activity)
                    } catch (e: Exception) {
                        // If show throws, the task runs here because the dismiss listener will not
                        // fire.
                        onSuccessTask?.run()
                    }
                }
            }
        })
        loader.load()
    }

    /**
     * 페이지 이름에 해당하는 광고가 표시 가능한지 확인
     *
     * @param pageName 확인할 페이지 이름
     * @return 광고 표시 가능 여부
     */
    fun isAdEnabled(pageName: String?): Boolean {
        // A null or empty page name always disables ads, so recordAdInterval's key is never read
        // for a null name.
        if (TextUtils.isEmpty(pageName)) {
            return false
        }

        // This is the same store that recordAdInterval writes to.
        val store = PrefsManager.get(App.app).store("page_ads_control")
        // 광고 기능이 비활성화된 경우
        return if (store.getBoolean("key_disable", false)) {
            false
        } else {
            // 광고 비활성화 페이지 목록 가져오기
            val disablePageName = store.getStringArray("key_ads", arrayOf())
            if (disablePageName.contains(pageName)) {
                // 비활성화 목록에 있는 페이지는 광고 표시 불가
                false
            } else {
                // 광고 표시 주기 확인
                val entry = store.getEntry("${pageName}_interval")
                // A missing entry counts as valid, so a page with no recorded show is eligible.
                // Validity of a stored entry is decided by the store.
                val intervalValid = (entry?.isValid != false)
                intervalValid
            }
        }
    }

    /**
     * 페이지 이름에 해당하는 광고 미리 로드
     *
     * @param pageName 로드할 페이지 이름
     */
    @JvmStatic
    fun preloadAd(pageName: String?) {
        // 광고 기능이 비활성화된 경우 조기 반환
        if (!isAdEnabled(pageName)) {
            // This preloads without an activity or size; loadAd sets both before loading.
            return
        }

        // 페이지 이름에 해당하는 광고 로더 생성
        val loader = AdManager.get().getPageLoader(pageName)

        // 광고 로더가 생성되지 않은 경우 조기 반환
        if (loader == null) {
            return
        }

        // 광고 미리 로드
        loader.load()
    }

    /**
     * 페이지 이름에 해당하는 광고 로드
     *
     * @param activity 현재 액티비티
     * @param pageName 로드할 페이지 이름
     */
    fun loadAd(activity: Activity, pageName: String?) {
        // 광고 기능이 비활성화된 경우 조기 반환
        if (!isAdEnabled(pageName)) {
            return
        }

        // 페이지 이름에 해당하는 광고 로더 생성
        val loader = AdManager.get().getPageLoader(pageName)

        // 광고 로더가 생성되지 않은 경우 조기 반환
        if (loader == null) {
            return
        }
        // 광고 표시 크기 설정
        loader.setSize(
            SystemInfo.n(App.app) - SystemInfo.a(App.app, 32), -1
        )
        // 광고 활동 설정 (이미 설정된 경우 건너뜀)
        if (!loader.hasActivity()) {
            loader.setActivity(activity)
        }
        // 광고 로드
        loader.load()
    }

    /**
     * The same as [loadAd].
     */
    fun loadPageAd(activity: Activity, pageName: String?) = loadAd(activity, pageName)

    /**
     * 광고 표시 시간 기록
     *
     * @param context 애플리케이션 컨텍스트
     * @param pageName 광고가 표시된 페이지 이름
     */
    fun recordAdInterval(context: Context, pageName: String?) {
        val store = PrefsManager.get(context).store("page_ads_control")
        // The key is "${pageName}_interval"; for example, "home" gives "home_interval", which
        // isAdEnabled later checks.
        store.edit().putTimestamp("${pageName}_interval").apply()
    }
}
