package com.belrorel.express.awl.function.velocity

import java.io.Closeable
import java.io.IOException

object IoUtils {

    /**
     * Closes [closeable]; an error on closing is only printed.
     */
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
