/*
 * Holds twelve raw resource IDs under type byte 0x10, at entries 0x00 to 0x0b in name order. The
 * platform returns raw resources as unparsed byte streams, for example through openRawResource,
 * rather than handling them by resource type.
 */
package com.belrorel.express.awl;

public final class R$raw {
    public static final int anti_virus_scan = 0x7e100000;

    public static final int commsim = 0x7e100001;

    public static final int free_wifi = 0x7e100002;

    public static final int hand_guide = 0x7e100003;

    public static final int radiation = 0x7e100004;

    public static final int speed = 0x7e100005;

    public static final int speed_blue = 0x7e100006;

    public static final int speed_green = 0x7e100007;

    public static final int speed_orange = 0x7e100008;

    public static final int unify_lottie = 0x7e100009;

    public static final int video = 0x7e10000a;

    public static final int wechat = 0x7e10000b;
}
