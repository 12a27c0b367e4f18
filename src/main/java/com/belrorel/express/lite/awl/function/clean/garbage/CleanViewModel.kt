/*
 * Runs a garbage scan, publishes its progress, sorted groups and byte totals as LiveData, lets the
 * UI check or uncheck groups and single items, and cleans the selected groups. The scan listener
 * set in startScan hands the finished list to showScanResult, which may hide ad and cache groups
 * and seeds the selected and total sizes. The toggle methods change the group and item objects in
 * place and then recompute the selected size on the IO dispatcher. cleanAllSelected stores the
 * clean time that isScanExpired later reads to decide whether ad and cache groups are shown.
 */
package com.belrorel.express.lite.awl.function.clean.garbage

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cleaner.GarbageCleaner
import com.clean.garbagescanner.GarbageScannerManager
import com.clean.garbagescanner.model.ScanItemType
import com.clean.garbagescanner.utils.CommonUtil
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.clean.garbage.filemanager.utils.DispatcherUtils
import com.belrorel.express.lite.awl.function.clean.garbage.filemanager.utils.SpUtils
import entity.GarbageInfo
import group.GarbageGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ScanListener
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CleanViewModel : BaseViewModel() {

    private val garbageList = MutableLiveData<List<GarbageGroup>>()
    private val totalSize = MutableLiveData(0L)
    private val selectedSize = MutableLiveData<Long>()
    private val message = MutableLiveData<String>()
    private val remainingSize = MutableLiveData<Long>()
    val cleanDone = MutableLiveData<Boolean>()
    private val finished = MutableLiveData<Boolean>()

    /**
     * Created on first use; release() also touches it, so it gets created there if no scan ever
     * ran.
     */
    private val scannerManager by lazy {
        GarbageScannerManager()
    }

    fun startScan(cxt: Context) {
        scannerManager.setScanListener(object : ScanListener {
            override fun onStart() {
            }

            override fun onScanProgress(info: GarbageInfo) {
                // setValue is only allowed on the main thread, while the progress text below goes
                // through postValue, which works from any thread.
                totalSize.value = scannerManager.getTotalSize()
                CommonUtil.getInfoText(info)?.apply {
                    message.postValue(this)
                }
            }

            override fun onScanFinished(sortList: List<GarbageGroup>) {
                showScanResult(sortList)
            }
        })
        scannerManager.startScan(cxt)
    }

    private fun showScanResult(list: List<GarbageGroup>) {
        list.apply {
            // Sorts the caller's list in place, so the published list is that same object.
            Collections.sort(list, ItemComparator())
            // Ad and cache garbage cleaned within the valid period is left out of the result
            if (!isScanExpired()) {
                list.forEach { item ->
                    if (item.getType() == ScanItemType.AD_GARBAGE
                        || item.getType() == ScanItemType.CACHE_GARBAGE
                    ) {
                        // Takes the hidden group out of the scanner's total, e.g. a 500 MB total
                        // with a 120 MB cache group leaves 380 MB.
                        scannerManager.setTotalSize(scannerManager.getTotalSize() - item.getSize())
                        item.setChildList(listOf())
                        item.setSize(0)
                    }
                }
            }
            // This local shadows the field, hence the qualified name below; everything remaining
            // starts out counted as selected.
            val totalSize = scannerManager.getTotalSize()
            selectedSize.value = totalSize
            this@CleanViewModel.totalSize.value = totalSize
        }
        garbageList.value = list
    }

    private fun isScanExpired(): Boolean {
        // A missing key reads as 0, which makes the gap huge and the scan expired; abs also treats
        // a clock set backwards by more than 30 minutes as expired.
        val last = SpUtils.getLong("key_pre_scan_time", 0)
        val current = System.currentTimeMillis()
        return abs(current - last) > scanValidMillis
    }

    fun cleanAllSelected(context: Context) {
        // Read on the caller's thread before launching; the first clean falls back to the
        // scanner's total.
        val beforeClean = remainingSize.value ?: scannerManager.getTotalSize()
        viewModelScope.launch(Dispatchers.IO) {
            remainingSize.postValue(selectedSize.value)
            // The countdown starts from beforeClean, not from the selected size posted above, e.g.
            // beforeClean 500 with groups selected at 200 and 100 posts 300 and then 200.
            var remaining = beforeClean
            garbageList.value?.let { groups ->
                groups.forEach { group ->
                    if (group.getType() == ScanItemType.AD_GARBAGE
                        || group.getType() == ScanItemType.CACHE_GARBAGE
                    ) {
                        // Written for every ad or cache group, selected or not, before it is
                        // cleaned.
                        SpUtils.putLong("key_pre_scan_time", System.currentTimeMillis())
                    }
                    GarbageCleaner.clean(context, group)
                    remaining -= group.getSelectedSize()
                    remainingSize.postValue(remaining)
                }
                // The pause only happens when a list exists, but cleanDone below is posted either
                // way.
                SystemClock.sleep(500)
            }
            cleanDone.postValue(true)
        }
    }

    fun getGarbageList(): LiveData<List<GarbageGroup>> = garbageList

    fun getSelectedSize(): LiveData<Long> = selectedSize
    fun getTotalSize(): LiveData<Long> = totalSize
    fun getMessage(): LiveData<String> = message

    /**
     * An exception in any step skips the steps after it, including the scanner release.
     */
    fun release() {
        try {
            DispatcherUtils.getDispatcher().cancel()
            DispatcherUtils.getDispatcher().cancelChildren()
            DispatcherUtils.getDispatcher().close()
            scannerManager.release()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getFinished(): MutableLiveData<Boolean> = finished
    fun setFinished() {
        finished.postValue(true)
    }

    /**
     * Sums every group's selected size instead of applying a delta, e.g. groups at 50 and 30 give
     * 80; the list is captured on the caller's thread.
     */
    fun updateSelectedSize(addSelectSize: Long) {
        val infoList = garbageList.value
        viewModelScope.launch(Dispatchers.IO) {
            var totalSelected = 0L
            infoList?.forEach { g ->
                totalSelected += g.getSelectedSize()
            }
            selectedSize.postValue(totalSelected)
        }
    }

    fun toggleGroupChecked(groupIndex: Int, completeCallBack: () -> Unit) {
        garbageList.value?.let {
            // Indexes at or past the end are ignored.
            if (it.size > groupIndex) {
                val group = it[groupIndex]
                val groupCurrentChecked = group.isChecked()
                group.setChecked(!groupCurrentChecked)
                val addSelectedSize = if (groupCurrentChecked) {
                    -group.getSize()
                } else {
                    group.getSize()
                }
                // A group is all or nothing here: unchecking a 40 MB group sets its selected size
                // to 0, and checking it sets 40.
                val groupSelectedSize = if (group.isChecked()) {
                    group.getSize()
                } else {
                    0L
                }
                group.setSelectedSize(groupSelectedSize)
                updateSelectedSize(addSelectedSize)
                // The callback runs only after every child flag has been changed.
                setChildListChecked(group.isChecked(), group.getChildList(), completeCallBack)
            }
        }
    }

    fun toggleChildChecked(groupIndex: Int, childIndex: Int) {
        garbageList.value?.let {
            if (it.size > groupIndex) {
                val group = it[groupIndex]
                val childList = group.getChildList()
                if (childList.size > childIndex) {
                    val child = childList[childIndex]
                    val childCurrentChecked = child.isChecked()
                    child.setChecked(!childCurrentChecked)
                    garbageList.value?.let { current ->
                        val currentGroup = current[groupIndex]
                        val changedValue = if (childCurrentChecked) {
                            -child.getSize()
                        } else {
                            child.getSize()
                        }
                        // Unchecking a 15 MB item in a group at 40 gives 25; the result is clamped
                        // at 0 so it never goes negative.
                        var newSize = currentGroup.getSelectedSize() + changedValue
                        if (newSize < 0) {
                            newSize = 0
                        }
                        currentGroup.setSelectedSize(newSize)
                        // A group stays checked while any of its bytes are still selected.
                        currentGroup.setChecked(newSize > 0)
                        updateSelectedSize(changedValue)
                    }
                }
            }
        }
    }

    fun setChildListChecked(checked: Boolean, dataList: List<GarbageInfo>, completeCallBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dataList.forEach {
                it.setChecked(checked)
            }
            // The flags are set on the IO dispatcher and the callback runs back on the main
            // thread.
            withContext(Dispatchers.Main) { completeCallBack() }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Frees the dispatcher and the scanner when the ViewModel goes away.
        release()
    }

    companion object {
        /**
         * 30 minutes, i.e. 1,800,000 ms, during which cleaned ad and cache groups stay hidden.
         */
        private val scanValidMillis = TimeUnit.MINUTES.toMillis(30)
    }
}
