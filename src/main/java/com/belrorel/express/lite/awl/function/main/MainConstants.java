/*
 * Holds three consecutive int codes, each derived from the previous: CODE_FIRST 100, CODE_SECOND
 * 101, CODE_THIRD 102; the static getters return these same values.
 */
package com.belrorel.express.lite.awl.function.main;

@kotlin.e
public final class MainConstants {
    public static final int CODE_FIRST = 100;
    public static final int CODE_SECOND = CODE_FIRST + 1;
    public static final int CODE_THIRD = CODE_SECOND + 1;

    public static final int getCODE_THIRD() {
        return CODE_THIRD;
    }

    public static final int getCODE_SECOND() {
        return CODE_SECOND;
    }

    public static final int getCODE_FIRST() {
        return CODE_FIRST;
    }
}
