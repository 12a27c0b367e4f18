package com.belrorel.express.awl.function.utils

object SizeUtils {

    /**
     * 1 MB is 1024 × 1024 bytes, so 3,145,728 bytes give 3.0.
     */
    fun bytesToMb(bytes: Long): Float = bytes / (1024f * 1024f)
}
