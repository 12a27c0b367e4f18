package com.belrorel.express.awl.function.utils

import java.io.IOException

/**
 * ShellExecutor
 * <p>
 * 使用Runtime来执行命令
 */
object ShellExecutor {

    /**
     * Returns the started process without waiting for it, or null if exec throws IOException.
     */
    fun exec2(command: String?): Process? {
        var p: Process? = null
        try {
            p = Runtime.getRuntime().exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return p
    }

    fun clearAppData(packageName: String): Process? {
        return exec2("pm clear $packageName")
    }
}
