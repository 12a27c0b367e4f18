package com.belrorel.express.awl.function.main;

/**
 * Distinct request codes 100, 101 and 102; the getters return the same constants.
 */
public final class HomeRequestCodes {

    public final static int CODE_FIRST = 100;

    public final static int CODE_SECOND = 101;

    public final static int CODE_THIRD = 102;

    public static final int wifiConnect() {
        return CODE_FIRST;
    }

    public static final int signal() {
        return CODE_SECOND;
    }

    public static final int radiation() {
        return CODE_THIRD;
    }
}
