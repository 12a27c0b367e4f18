// Stand-in for the garbage scanner library: what a scan reports, on the main thread.
package scanlistener

import scangroup.ScanGroup
import scaninfo.ScanInfo

interface ScanListener {
    fun onStart()

    /** One piece of junk was found. */
    fun onScanProgress(info: ScanInfo)

    /** The scan is over; the groups come in a list that may be sorted in place. */
    fun onScanFinished(sortList: List<ScanGroup>)
}
