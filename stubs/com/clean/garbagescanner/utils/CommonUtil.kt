// Stand-in for the garbage scanner library: texts shown while scanning.
package com.clean.garbagescanner.utils

import scaninfo.ScanInfo

object CommonUtil {
    /** The path the scan has reached. */
    fun getStatusText(info: ScanInfo): String? = info.path
}
