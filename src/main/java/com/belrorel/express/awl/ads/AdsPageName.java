package com.belrorel.express.awl.ads;

/**
 * Ad pages of the features' result flow.
 */
public class AdsPageName {

    /**
     * A feature's ad pages: the insert ad shown when its result opens, the ad shown on the way
     * back from the result, and the two native ads of the result page. NULL names none.
     */
    public enum AdsPage {
        NULL(null),
        SIGNAL_STRONG("signal_boost"),
        SECURITY_CHECK("network_optimize"),
        WIFI_EVALUATE("security_check"),
        SPEED_TEST("speed_test"),
        RADIATION("radiation_check"),
        TRAFFIC_STATE("network_monitor"),
        TRASH_CLEAN("trash_clean"),
        FREE_CONNECT("connect_free"),
        ANTIVIRUS("antivirus");

        private final String resultInsert;
        private final String resultBack;
        private final String nativeAdPage;
        private final String contentAd;

        AdsPage(String feature) {
            resultInsert = feature == null ? null : feature + "_result_standalone";
            resultBack = feature == null ? null : feature + "_back_standalone";
            nativeAdPage = feature == null ? null : feature + "_feed_native_express";
            contentAd = feature == null ? null : feature + "_result_native_express";
        }

        public String getResultInsert() {
            return resultInsert;
        }

        public String getResultBack() {
            return resultBack;
        }

        public String getNativeAdPage() {
            return nativeAdPage;
        }

        public String getContentAd() {
            return contentAd;
        }
    }
}
