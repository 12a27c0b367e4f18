// Stand-in for the ad SDK's configuration of one ad source group: the fields the app sets.
package adconfig

class AdConfig {
    var type = 0
    var priority = 0L
    var packageName: String? = null
    var adSources: Array<AdSourceConfig> = emptyArray()
    var fallbacks: Array<AdFallbackConfig> = emptyArray()
    var enabled = false
}

class AdSourceConfig

class AdFallbackConfig
