// Stand-in for the Mars library's storage helper under its short name (com.mars.library, not served by any registry).
package com.mars.library.common.utils;

import android.os.Environment;
import android.os.StatFs;

public final class c {

    public static final c a = new c();

    /**
     * Total size in bytes of the data partition, which holds the apps and their files.
     */
    public long b() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }
}
