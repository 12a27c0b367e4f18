/*
 * Holds the home screen's catalogue of seven functions and the set of pinned function ids, stored
 * as a string set in the "home_file" preferences. On construction it seeds ids "1" and "2" once,
 * then loads the stored set and publishes the matching items through a LiveData. togglePin changes
 * the set, writes it back and publishes again, so observers of getFunListLiveData only see pinned
 * items, never the full catalogue.
 */
package com.belrorel.express.lite.awl.function.main

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.base.BaseAdViewModel
import com.belrorel.express.lite.awl.function.extensions.SingleLiveEvent
import com.belrorel.express.lite.awl.function.utils.Toaster
import core.App

class MainViewModel : BaseAdViewModel() {

    val updateFlag = SingleLiveEvent<Boolean>()
    /**
     * Ids of pinned functions; refreshFunList publishes from this set and savePinned stores it.
     */
    private var pinnedFunKeys = HashSet<String>()
    /**
     * Built on first access, so each item's isPinned flag reflects pinnedFunKeys at that moment;
     * after that the flags change only when togglePin flips them.
     */
    private val allFunList by lazy {
        mutableListOf<FunctionItem>().apply {
            add(FunctionItem("2", "安全优化", R.drawable.ic_home_scan_security,
                "专用算法帮您扫描并解决手机多个方面的安全问题", 10, "开始优化", R.drawable.ic_orange_arrow, R.drawable.home_bg,
                pinnedFunKeys.contains("2")
            ))
            add(FunctionItem("1", "信号增强", R.drawable.ic_home_signal_enhance,
                "优化手机软件方案提升信号稳定性和网络连接效率", 10, "立即优化", R.drawable.ic_green_arrow, R.drawable.home_bg_green,
                pinnedFunKeys.contains("1")
            ))
            add(FunctionItem("3", "网络评测", R.drawable.ic_home_network_eva,
                "多方位评估网络的情况，了解当前网络的综合水平", 30, "开始评估", R.drawable.ic_blue_arrow, R.drawable.home_bg_blue,
                pinnedFunKeys.contains("3")
            ))
            add(FunctionItem("4", "测试网速", R.drawable.ic_home_network_test,
                "全国多地专用测速线路，多次测速获得结果更准确", 30, "开始测速", R.drawable.ic_light_purple_arrow, R.drawable.home_bg_light_purple,
                pinnedFunKeys.contains("4")
            ))
            add(FunctionItem("5", "检测辐射", R.drawable.ic_home_signal_radiation,
                "特别算法扫描附近电磁辐射信号帮您评定辐射强度", 10, "开始检测", R.drawable.ic_cyan_arrow, R.drawable.home_bg_cyan,
                pinnedFunKeys.contains("5")
            ))
            add(FunctionItem("6", "流量监控", R.drawable.ic_home_flow_monitor,
                "检测统计手机流量使用情况防止流量使用意外超标", null, "查看详情", R.drawable.ic_blue_arrow_modify, R.drawable.home_bg_cyan_mutiple,
                pinnedFunKeys.contains("6")
            ))
            add(FunctionItem("7", "垃圾清理", R.drawable.ic_home_garbage_clear,
                "全盘扫描并清除垃圾手机垃圾，释放手机存储空间", 30, "扫描垃圾", R.drawable.ic_deep_blue_arrow, R.drawable.home_bg_deep_blue,
                pinnedFunKeys.contains("7")
            ))
        }
    }

    private val funListLiveData = MutableLiveData<List<FunctionItem>>()

    /**
     * addDefaultPinned must run first so that a fresh install loads the seeded ids rather than an
     * empty set.
     */
    init {
        addDefaultPinned()
        loadPinnedFuns()
    }

    private fun addDefaultPinned() {
        // The flag makes seeding happen once per install; if the user later unpins both defaults,
        // the empty set is kept.
        if (getPrefs(App.app).getBoolean("has_add_default_pined", false)) return
        val defaultPinned = HashSet<String>()
        defaultPinned.add("1")
        defaultPinned.add("2")
        getPrefs(App.app).edit().putStringSet("pined_fun_key", defaultPinned).commit()
        getPrefs(App.app).edit().putBoolean("has_add_default_pined", true).commit()
    }

    private fun loadPinnedFuns() {
        // The stored set is copied into pinnedFunKeys rather than kept, so later add and remove
        // calls act on the view model's own set; a missing key gives an empty list.
        val set = getPrefs(App.app).getStringSet("pined_fun_key", HashSet<String>())
        pinnedFunKeys.clear()
        pinnedFunKeys.addAll(set?.toList() ?: listOf())
        refreshFunList()
    }

    private fun findFunById(id: String): FunctionItem? {
        return allFunList.filter { it.id == id }.firstOrNull()
    }

    fun togglePin(homeFun: FunctionItem) {
        // At most four functions can be pinned
        if (!homeFun.isPinned && pinnedFunKeys.size >= 4) {
            Toaster.instance.show(App.app, "最多置顶四个功能")
            return
        }
        if (isPinned(homeFun.id)) {
            pinnedFunKeys.remove(homeFun.id)
        } else {
            pinnedFunKeys.add(homeFun.id)
        }
        savePinned()
        refreshFunList()
        homeFun.isPinned = !homeFun.isPinned
    }

    fun refreshFunList() {
        // The order follows HashSet iteration, not catalogue order, and ids with no matching item
        // are dropped; postValue lets this run off the main thread.
        funListLiveData.postValue(pinnedFunKeys.map { findFunById(it) }.filterNotNull())
    }

    fun getFunListLiveData(): MutableLiveData<List<FunctionItem>> = funListLiveData

    private fun isPinned(id: String): Boolean {
        return pinnedFunKeys.contains(id)
    }

    private fun savePinned() {
        // commit writes synchronously, so the stored set matches pinnedFunKeys before the list is
        // published again.
        getPrefs(App.app).edit().putStringSet("pined_fun_key", pinnedFunKeys).commit()
    }

    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("home_file", Context.MODE_PRIVATE)
    }


}
