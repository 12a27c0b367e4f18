package com.belrorel.express.awl.function.recommend

/**
 * The features whose result page the app shows, each with the [source] name its events carry.
 */
enum class ResultType(val source: String) {
    CLEAN_GARBAGE("trash_clean"),
    CLEAN_WE_CHAT("wechat_clean"),
    SIGNAL_ENHANCEMENT("signal_boost"),
    SECURITY_CHECK("network_optimize"),
    CHECK_RADIATION("radiation_check"),
    NETWORK_SCORE_EVALUATION("security_check"),
    NETWORK_VELOCITY("speed_test"),
    TRAFFIC_STATE("network_monitor"),
    VIRUS_KILLING("antivirus"),
    FREE_CONNECT("connect_free")
}
