// Stand-in for the Mars library's preference helper under its short name (com.mars.library, not served by any registry).
package com.mars.library.common.utils;

public final class i {

    public static final i a = new i();

    /**
     * The stored value, 0 when nothing is stored under the key.
     */
    public long b(String key) {
        return SharedPreferencesUtils.getLong(key);
    }

    public void c(String key, long value) {
        SharedPreferencesUtils.putLong(key, value);
    }
}
