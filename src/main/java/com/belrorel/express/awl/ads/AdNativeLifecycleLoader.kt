package com.belrorel.express.awl.ads

import adsdk.AdManager
import adsdk.AdsLoader
import adsdk.NativeAdData
import androidx.fragment.app.FragmentActivity
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.MideVexExtensions
import com.belrorel.express.awl.function.base.LifecycleDestroyAware
import java.lang.ref.WeakReference

/**
 * 생명주기 감지 기능이 포함된 네이티브 광고 로더
 *
 * 주요 기능:
 * - 광고 로드 및 표시
 * - 라이프사이클 파괴 시 로드된 광고 리소스 해제
 */
class AdNativeLifecycleLoader(
    private val pageName: String?,          // 페이지 이름
    activity: FragmentActivity,             // FragmentActivity
    private val resultDelegate: BaseDialog, // 결과 콜백
    private val heightProvider: (() -> Int)? = null, // 광고 크기 콜백
    private val retainOnSuccess: Boolean = false // 광고 상호작용 후 다시 로드할지 여부
) : LifecycleDestroyAware {
    
    // 광고 액티비티 약한 참조
    private val activityRef = WeakReference(activity)
    // 로드된 광고 데이터를 저장하기 위한 변수
    private var loadedAd: com.zenralix.midevex.a<NativeAdData>? = null
    
    // 현재 객체가 파괴되었는지 여부 (예기치 않은 광고 로드 방지)
    private var destroyed = false
    
    /**
     * 네이티브 광고 로드 시작
     * - 광고 로더 초기화 및 설정
     * - 로드 성공/실패 콜백 등록
     * - 광고 로드 시작
     */
    fun startLoad() {
        // When the activity has already been collected, nothing loads and resultDelegate is not
        // told.
        val activity = activityRef.get() ?: return
        
        // 광고 기능이 비활성화된 경우 조기 반환
        if (!PageAdManager.isAdEnabled(pageName)) {
            return
        }
        
        // 페이지 이름에 해당하는 네이티브 광고 로더 생성
        val rawLoader = AdManager.get().getNativeLoader(pageName)
        
        // 추적 기능이 포함된 광고 로더로 변환
        val loader: AdsLoader<NativeAdData> = rawLoader.wrapWithTracking() ?: return
        
        // 광고 로더에 활동(Activity) 설정 (이미 설정된 경우 건너뜀)
        if (!loader.hasActivity()) {
            loader.setActivity(activityRef.get())
        }
        // 광고 표시 크기 설정 (기본값: SystemInfo.n(activity) - 32dp, 두 번째 값은 -1)
        val height = heightProvider?.invoke() ?: (SystemInfo.n(activity) - SystemInfo.a(activity, 32))
        loader.setSize(height, -1)
        // 광고 로드 콜백 설정
        loader.setLoadCallback(
            MideVexExtensions.d,
            AdNativeLoadCallback(activityRef, this)
        )
        
        // 광고 로드 성공 리스너 등록
        loader.doOnLoadSuccess { ad ->
            // 이전에 로드된 광고가 있다면 리소스 해제
            recycleLoadedAd()
            
            // 현재 객체가 파괴되지 않았다면
            if (!destroyed) {
                // 로드된 광고 저장
                loadedAd = ad
                // 콜백에 로드 성공 알림
                resultDelegate.onLoadSuccess(ad)
            } else {
                // 파괴된 후 로드된 광고 리소스 해제
                ad?.get()?.recycle()
            }
        }
        
        // 광고 로드 실패 리스너 등록
        loader.doOnLoadFailure {
            resultDelegate.onError(null)
        }
        
        // 광고 상호작용 리스너 등록
        loader.doOnAdInteraction { ad ->
            resultDelegate.onAdInteraction(ad)
            
            // 액티비티가 살아 있고 설정된 경우 광고를 다시 로드
            if (activityRef.get() != null && !destroyed && retainOnSuccess) {
                // Each reload builds and wraps a fresh loader. The previously stored ad is
                // recycled when the next load succeeds.
                startLoad()
            }
        }
        
        // 광고 해제 리스너 등록
        loader.doOnAdDismiss { ad ->
            // 로드된 광고 리소스 해제
            recycleLoadedAd()
            // The stored ad is recycled before the delegate is notified. loadedAd keeps its
            // reference afterwards.
            resultDelegate.onAdShow(ad)
        }
        
        // 광고 로드 시작
        loader.load()
    }
    
    /**
     * 라이프사이클 파괴 콜백
     */
    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        // This is set before recycling. Any load success that arrives later recycles the old ad
        // and the new one, and neither stores nor delivers it.
        destroyed = true // 파괴 상태로 표시
        resultDelegate.onDestroy() // 콜백에 파괴 알림
        recycleLoadedAd() // 로드된 광고 리소스 해제
    }
    
    /**
     * 로드된 광고 리소스 해제
     */
    private fun recycleLoadedAd() {
        // If get() returns null, nothing is recycled.
        loadedAd?.get()?.recycle()
    }
}
