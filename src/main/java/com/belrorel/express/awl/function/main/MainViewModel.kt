/*
 * Holds the home screen's feature catalogue and the set of pinned feature ids, which it persists
 * as a string set in the home_file preferences. On construction it seeds default pins on first
 * run, loads the stored ids and publishes the pinned FunInfo list through funListLiveData.
 * togglePin updates the set, writes it back and republishes. Each catalogue entry's isPinned flag
 * is read from pinedFunKeys when the catalogue is first built, and after that only togglePin
 * changes it.
 */
package com.belrorel.express.awl.function.main

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseAdViewModel
import com.belrorel.express.awl.function.extensions.SingleLiveEvent
import com.belrorel.express.awl.function.utils.Toaster
import app.App

class MainViewModel : BaseAdViewModel() {


    val messageEvent = SingleLiveEvent<Boolean>()
    /**
     * The catalogue is built on first access, which happens in loadPinned's refresh when any key
     * is stored, so each flag reflects pinedFunKeys at that moment. The lazy delegate also matters
     * because pinedFunKeys is declared below and would not yet be initialized here.
     */
    val allFunList by lazy {
        var list = mutableListOf<FunInfo>()
        list.add(
            FunInfo(
                "2",
                "安全优化",
                R.drawable.safe_clear,
                "专用算法帮您扫描并解决手机多个方面的安全问题",
                10,
                "开始优化",
                R.drawable.start_safe_clear,
                R.drawable.home_safe_clear,
                pinedFunKeys.contains("2")
            )
        )
        list.add(
            FunInfo(
                "1",
                "信号增强",
                R.drawable.tuning,
                "优化手机软件方案提升信号稳定性和网络连接效率",
                10,
                "立即优化",
                R.drawable.start_tuning,
                R.drawable.home_tuning,
                pinedFunKeys.contains("1")
            )
        )
        list.add(
            FunInfo(
                "3",
                "网络评测",
                R.drawable.network,
                "多方位评估网络的情况，了解当前网络的综合水平",
                30,
                "开始评估",
                R.drawable.start_network,
                R.drawable.home_network,
                pinedFunKeys.contains("3")
            )
        )
        list.add(
            FunInfo(
                "4",
                "测试网速",
                R.drawable.speed,
                "全国多地专用测速线路，多次测速获得结果更准确",
                30,
                "开始测速",
                R.drawable.start_speed,
                R.drawable.home_speed,
                pinedFunKeys.contains("4")
            )
        )
        list.add(
            FunInfo(
                "5",
                "检测辐射",
                R.drawable.radiation,
                "特别算法扫描附近电磁辐射信号帮您评定辐射强度",
                10,
                "开始检测",
                R.drawable.start_radiation,
                R.drawable.home_radiation,
                pinedFunKeys.contains("5")
            )
        )
        list.add(
            FunInfo(
                "6",
                "流量监控",
                R.drawable.flow_monitor,
                "检测统计手机流量使用情况防止流量使用意外超标",
                null,
                "查看详情",
                R.drawable.start_flow_monitor,
                R.drawable.home_flow_monitor,
                pinedFunKeys.contains("6")
            )
        )
        list.add(
            FunInfo(
                "7",
                "垃圾清理",
                R.drawable.clear,
                "全盘扫描并清除垃圾手机垃圾，释放手机存储空间",
                30,
                "扫描垃圾",
                R.drawable.start_clear,
                R.drawable.home_clear,
                pinedFunKeys.contains("7")
            )
        )
        list
    }
    /**
     * These are the ids of the pinned features. Because this is a HashSet, the published list
     * follows its iteration order rather than catalogue order.
     */
    private val pinedFunKeys = HashSet<String>()
    val funListLiveData = MutableLiveData<List<FunInfo>>()

    init {
        initDefaultPinned()
        loadPinned()
        // Home asks for the permissions it still lacks once it observes this.
        messageEvent.postValue(true)
    }

    private fun initDefaultPinned() {
        // The flag makes the defaults "1" and "2" apply only once, so unpinning both later does
        // not bring them back on the next launch.
        if (getPrefs(App.app).getBoolean("has_add_default_pined", false)) {
            return
        }
        val set = HashSet<String>()
        set.add("1")
        set.add("2")
        getPrefs(App.app).edit().putStringSet("pined_fun_key", set).commit()
        getPrefs(App.app).edit().putBoolean("has_add_default_pined", true).commit()
    }

    fun loadPinned() {
        // A missing key yields the empty default, which leaves nothing pinned.
        val set = getPrefs(App.app).getStringSet("pined_fun_key", HashSet())
        pinedFunKeys.clear()
        if (set != null) {
            pinedFunKeys.addAll(set.toList())
        }
        refreshFunList()
    }

    fun findFunById(id: String?): FunInfo? {
        // A linear scan returns the first FunInfo whose id matches; a null or unknown id gives
        // null.
        val filter = allFunList.filter { it.id == id }
        if (filter.isNotEmpty()) {
            return filter[0]
        }
        return null
    }

    fun togglePin(homeFun: FunInfo) {
        // The cap checks the item's own flag. With four ids pinned, tapping an unpinned item shows
        // a toast and changes nothing, while a pinned item can still be removed.
        if (!homeFun.isPinned && pinedFunKeys.size >= 4) {
            Toaster.instance.show(App.app, "最多置顶四个功能")
            return
        }
        if (isPinned(homeFun.id)) {
            pinedFunKeys.remove(homeFun.id)
        } else {
            pinedFunKeys.add(homeFun.id)
        }
        // The set is saved and republished before isPinned flips. Flipping the flag keeps the
        // catalogue entry in step with the set, because findFunById returns that same object for
        // this id.
        savePinned()
        refreshFunList()
        homeFun.isPinned = !homeFun.isPinned
    }

    fun refreshFunList() {
        // postValue allows calls from any thread; ids with no catalogue entry are dropped.
        funListLiveData.postValue(pinedFunKeys.map { findFunById(it) }.filterNotNull())
    }

    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "home_file", Context.MODE_PRIVATE
        )
    }

    fun isPinned(id: String?): Boolean {
        return pinedFunKeys.contains(id)
    }

    fun savePinned() {
        getPrefs(App.app).edit().putStringSet("pined_fun_key", pinedFunKeys).commit()
    }


}
