// Stand-in for the Mars library's click throttle under its short name (com.mars.library, not served by any registry).
package com.mars.library.common.utils;

public final class d {

    /**
     * Whether a click may act now; see {@link ClickUtils#isClickAllowed()}.
     */
    public static boolean a() {
        return ClickUtils.isClickAllowed();
    }
}
