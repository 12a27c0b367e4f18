package com.belrorel.express.awl.ads

import adconfig.AdConfig
import adconfig.AdFallbackConfig
import adconfig.AdSourceConfig

/**
 * 광고 설정을 제공하는 클래스
 */
object AdConfigProvider {

    /**
     * 주 광고 설정 생성
     *
     * @return 주 광고 설정 객체
     */
    fun buildPrimaryConfig(): AdConfig {
        val config = AdConfig()
        config.type = 1
        // The two builders differ only in priority: 2 here and 1 in buildSecondaryConfig.
        config.priority = 2L
        config.packageName = "com.belrorel.express.awl"
        // Sources and fallbacks start as empty arrays, not null.
        config.adSources = ArrayList<AdSourceConfig>().toTypedArray()
        config.fallbacks = ArrayList<AdFallbackConfig>().toTypedArray()
        config.enabled = true

        return config
    }

    /**
     * 보조 광고 설정 생성
     *
     * @return 보조 광고 설정 객체
     */
    fun buildSecondaryConfig(): AdConfig {
        val config = AdConfig()
        config.type = 1
        config.priority = 1L
        config.packageName = "com.belrorel.express.awl"
        config.adSources = ArrayList<AdSourceConfig>().toTypedArray()
        config.fallbacks = ArrayList<AdFallbackConfig>().toTypedArray()
        config.enabled = true

        return config
    }
}
