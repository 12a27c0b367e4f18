package com.belrorel.express.awl.ads

import adsdk.AdEventListener
import app.App
import com.zenralix.midevex.MideVex

/**
 * 페이지 광고 표시 리스너
 * 
 * 광고 표시 완료 후 처리 로직을 담당합니다.
 */
class PageAdShowListener(
    private val pageName: String?,
    private val dismissCallback: Runnable?
) : AdEventListener {
    /**
     * The ad is recycled before the dismiss callback runs.
     */
    override fun onAdDismiss(ad: MideVex?) {
        // AD가 null이 아닌 경우 리소스 해제
        ad?.recycle()

        // 광고 표시 완료 콜백 실행
        dismissCallback?.run()
    }

    override fun onAdInteraction(ad: MideVex?) {}

    /**
     * The interval is recorded on show rather than on dismiss, so an ad that never appears is not
     * counted.
     */
    override fun onAdShow(ad: MideVex?) {
        // 광고 주기 기록
        PageAdManager.recordAdInterval(App.app, pageName)
    }
}
