/*
 * Runs a junk-file scan and clean for one screen and exposes the results as LiveData. startScan
 * attaches a listener to a lazily created GarbageScannerManager: progress callbacks publish the
 * running total and status text, and the finished list is passed to onScanResult. The toggle
 * methods flip the checked flags on groups or children, adjust each group's selected size, and
 * then recompute the overall selected total on the IO dispatcher. loadData cleans every group in
 * the background, posting the remaining size after each group and then the done flag. Cleaning an
 * ad or cache group stores a timestamp in prefs, which hides those groups from scans that finish
 * within the next 30 minutes.
 */
package com.belrorel.express.awl.function.clean.garbage

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cleaner.GarbageCleaner
import com.clean.garbagescanner.GarbageScannerManager
import com.clean.garbagescanner.model.ScanItemType
import com.clean.garbagescanner.utils.CommonUtil
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.clean.garbage.filemanager.utils.ApkInfoHelper
import com.belrorel.express.awl.function.clean.garbage.filemanager.utils.PrefsHelper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scangroup.ScanGroup
import scaninfo.ScanInfo
import scanlistener.ScanListener
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CleanViewModel : BaseViewModel() {
    companion object {
        /**
         * 30 minutes, or 1,800,000 ms, counted from the last clean of an ad or cache group.
         */
        val SCAN_VALID_DURATION = TimeUnit.MINUTES.toMillis(30)
    }

    private val groupListData = MutableLiveData<List<ScanGroup>?>()
    private val selectedSizeData = MutableLiveData(0L)
    private val totalSizeData = MutableLiveData<Long>()
    private val statusTextData = MutableLiveData<String>()
    private val cleanedSizeData = MutableLiveData<Long>()
    private val cleanDoneData = MutableLiveData<Boolean>()
    private val stopEventData = MutableLiveData<Boolean>()
    private val scannerManager: GarbageScannerManager by lazy { GarbageScannerManager() }
    val scanPath: LiveData<String>
        get() = statusTextData
    val garbageSize: LiveData<Long>
        get() = totalSizeData
    fun getTotalGarbageSize(): LiveData<Long> = totalSizeData
    fun getSelectedGarbageSize(): LiveData<Long> = selectedSizeData
    val cleanEvent: MutableLiveData<Boolean>
        get() = cleanDoneData
    val stopEvent: MutableLiveData<Boolean>
        get() = stopEventData
    val scanResults: LiveData<List<ScanGroup>?>
        get() = groupListData
    fun getGarbageGroups(): LiveData<List<ScanGroup>?> = groupListData

    fun startScan(cxt: Context) {
        scannerManager.setScanListener(object : ScanListener {
            override fun onScanProgress(info: ScanInfo) {
                // This uses value rather than postValue, so this callback is expected to arrive on
                // the main thread.
                totalSizeData.value = scannerManager.getTotalSize()
                CommonUtil.getStatusText(info)?.let { statusTextData.postValue(it) }
            }

            override fun onScanFinished(sortList: List<ScanGroup>) {
                onScanResult(sortList)
            }

            override fun onStart() {
            }
        })
        scannerManager.startScan(cxt)
    }

    /**
     * Sorts the list in place and subtracts each hidden group from the manager's total. For
     * example, with a total of 500, an ad group of 120 and a cache group of 80, a scan inside the
     * window publishes 300 with both groups emptied.
     */
    private fun onScanResult(list: List<ScanGroup>) {
        Collections.sort(list, ScanItemComparator())
        // Ad and cache garbage cleaned within the valid duration are not offered again
        if (!isScanExpired()) {
            for (group in list) {
                if (group.getType() == ScanItemType.AD_GARBAGE || group.getType() == ScanItemType.CACHE_GARBAGE) {
                    scannerManager.setTotalSize(scannerManager.getTotalSize() - group.getSize())
                    group.setChildren(emptyList())
                    group.setSize(0L)
                }
            }
        }
        val scannedSize = scannerManager.getTotalSize()
        totalSizeData.value = scannedSize
        // The selected total starts at the whole scanned size.
        selectedSizeData.value = scannedSize
        groupListData.value = list
    }

    /**
     * A checked group gets a selected size equal to its full size, and an unchecked group gets
     * zero. Child flags are updated asynchronously, and the callback runs on Main only after every
     * child has been set.
     */
    fun toggleGroupSelection(position: Int, callback: () -> Unit) {
        val value = groupListData.value
        if (value != null && value.size > position) {
            val group: ScanGroup = value[position]
            val checked = group.isChecked()
            group.setChecked(!checked)
            group.setSelectedSize(if (group.isChecked()) group.getSize() else 0L)
            updateSelectedSize(if (checked) -group.getSize() else group.getSize())
            setChildListCheckedState(group.isChecked(), group.getChildren(), callback)
        }
    }

    /**
     * A group's selected size moves by the toggled child's size and never drops below zero. The
     * group stays checked while that size is above zero. For example, with 300 selected,
     * unchecking a 100 child leaves 200 and the group checked; unchecking the last 200 leaves 0
     * and unchecks the group.
     */
    fun toggleChildSelection(groupIndex: Int, childIndex: Int) {
        val value = groupListData.value
        if (value != null && value.size > groupIndex) {
            val childList: List<ScanInfo> = value[groupIndex].getChildren()
            if (childList.size > childIndex) {
                val selected: Boolean = childList[childIndex].isChecked()
                childList[childIndex].setChecked(!selected)
                groupListData.value?.let { groups ->
                    val group = groups[groupIndex]
                    val sizeDiff: Long = childList[childIndex].getSize()
                    var newSize = group.getSelectedSize() + if (selected) -sizeDiff else sizeDiff
                    if (newSize < 0L) {
                        newSize = 0L
                    }
                    group.setSelectedSize(newSize)
                    group.setChecked(newSize > 0L)
                    updateSelectedSize(if (selected) -sizeDiff else sizeDiff)
                }
            }
        }
    }

    /**
     * abs also treats clock jumps backwards as elapsed time. The default of 0 makes the result
     * expired when no clean has been recorded.
     */
    private fun isScanExpired(): Boolean {
        val lastScanTime = PrefsHelper.getLong("key_pre_scan_time", 0L)
        return abs(System.currentTimeMillis() - lastScanTime) > SCAN_VALID_DURATION
    }

    fun loadData(context: Context) {
        // The baseline is the earlier cleaned value if there is one, otherwise the scanner total.
        val initScanSize = cleanedSizeData.value ?: scannerManager.getTotalSize()
        viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            cleanedSizeData.postValue(selectedSizeData.value)
            groupListData.value?.let { groups ->
                var cleanedSum = 0L
                for (group in groups) {
                    if (group.getType() == ScanItemType.AD_GARBAGE || group.getType() == ScanItemType.CACHE_GARBAGE) {
                        // The timestamp is written before the group is cleaned, so it is recorded
                        // even if clean throws.
                        PrefsHelper.putLong("key_pre_scan_time", System.currentTimeMillis())
                    }
                    GarbageCleaner.clean(context, group)
                    cleanedSum += group.getSelectedSize()
                    // This reports the size still left. For example, a baseline of 500 with
                    // selected sizes of 200 and 100 posts 300 and then 200.
                    cleanedSizeData.postValue(initScanSize - cleanedSum)
                }
                // Holds briefly before the done event is posted.
                SystemClock.sleep(500)
            }
            cleanDoneData.postValue(true)
        }
    }

    fun handleEmptyResult() {
        stopEventData.postValue(true)
    }

    /**
     * This posts the same stop event as handleEmptyResult.
     */
    fun finishClean() = handleEmptyResult()

    private fun release() {
        // Any exception stops the remaining steps, so if cancelling the dispatcher throws, the
        // scanner is not released.
        try {
            ApkInfoHelper.dispatcher().cancel()
            ApkInfoHelper.dispatcher().cancelChildren()
            ApkInfoHelper.dispatcher().close()
            scannerManager.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        release()
    }

    private fun setChildListCheckedState(
        isChecked: Boolean,
        childList: List<ScanInfo>,
        completeCallBack: () -> Unit
    ) {
        // The callback is invoked on Main so the UI refresh sees the updated children.
        viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            for (child in childList) {
                child.setChecked(isChecked)
            }
            withContext(Dispatchers.Main) {
                completeCallBack.invoke()
            }
        }
    }

    private fun updateSelectedSize(delta: Long) {
        // The list is captured on the calling thread before the launch; the total is the sum of
        // every group's selected size.
        val value = groupListData.value
        viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            var total: Long = 0
            value?.let { groups ->
                for (group in groups) {
                    total += group.getSelectedSize()
                }
            }
            selectedSizeData.postValue(total)
        }
    }
}
