/*
 * Builds the list of recommended feature entries shown to the user, in a fixed order. Each
 * candidate is passed through `filter`, and it is kept only when the filter returns non-null. The
 * garbage-clean entry is considered only when `App.hasSpecialPermission` is false. The two network
 * entries keep a base count in `SpUtils` that is written on the first call and reused afterwards.
 * `getRandomFuncList` shuffles the full list and cuts it to a maximum size.
 */
package com.belrorel.express.lite.awl.function.recommend.data

import app.App
import com.mars.library.common.utils.SpUtils
import com.mars.library.common.utils.StorageUtils
import com.belrorel.express.lite.awl.function.recommend.ResultType
import com.belrorel.express.lite.awl.function.utils.SizeFormatter
import model.RecommendItem
import java.util.Collections

/**
 * 推荐功能数据生成器。
 *
 * 通过 `filter` 判断某个功能是否展示：返回 null 表示剔除该功能，默认不做过滤。
 */
object RecommendFuncRepo {

    // ================================================================
    //  核心方法
    // ================================================================

    /**
     * 构建推荐功能列表。
     *
     * @param filter 用于控制是否展示某个功能，默认返回全部数据。
     * @return 按原顺序排列的 [RecommendItem] 列表。
     */
    fun getAllFuncList(filter: ((ResultType) -> ResultType?) = { id -> id }): List<RecommendItem> {
        // Entries are appended in the order of the blocks below, so that order is the order of the
        // returned list.
        val list = mutableListOf<RecommendItem>()
        val ctx = App.app
        val hasSpecialPerm = App.hasSpecialPermission(ctx)

        // 清理 / 垃圾文件
        if (!hasSpecialPerm) {
            // Only null versus non-null matters here; the value the filter returns is ignored, and
            // the item always carries the fixed `ResultType`.
            filter(ResultType.CLEAN_GARBAGE)?.let {
                val totalTrash = StorageUtils.getStorageSize()
                // The shown size is 20% of the `getStorageSize()` value, truncated to Long. The
                // same formatted string fills both `iconUrl` and the description.
                val recommendSize = SizeFormatter.format((totalTrash * 0.2).toLong(), false)
                list.add(RecommendItem(
                    id = 2080899230,
                    title = "垃圾清理",
                    iconUrl = recommendSize,
                    resultType = ResultType.CLEAN_GARBAGE,
                    desc = "当前有${recommendSize}垃圾待清理"
                ))
            }
        }

        // 流量状态
        filter(ResultType.TRAFFIC_STATE)?.let {
            list.add(RecommendItem(
                id = 2080899231,
                title = "监控流量",
                iconUrl = "",
                resultType = ResultType.TRAFFIC_STATE,
                desc = ""
            ))
        }

        // 辐射检测
        filter(ResultType.CHECK_RADIATION)?.let {
            list.add(RecommendItem(
                id = 2080899232,
                title = "辐射检测",
                iconUrl = "",
                resultType = ResultType.CHECK_RADIATION,
                desc = ""
            ))
        }

        // 信号增强
        filter(ResultType.SIGNAL_ENHANCEMENT)?.let {
            list.add(RecommendItem(
                id = 2080899236,
                title = "信号增强",
                iconUrl = "信号增强",
                resultType = ResultType.SIGNAL_ENHANCEMENT,
                desc = ""
            ))
        }

        // 安全优化
        filter(ResultType.SECURITY_CHECK)?.let {
            list.add(RecommendItem(
                id = 2080899233,
                title = "安全优化",
                iconUrl = "",
                resultType = ResultType.SECURITY_CHECK,
                desc = ""
            ))
        }

        // 网络测速：首次生成并保存基数，之后在基数上随机增加
        filter(ResultType.NETWORK_VELOCITY)?.let {
            val key = "recommend_${ResultType.NETWORK_VELOCITY.name}"
            val saved = SpUtils.getLong(key)
            val iconString: String
            // A stored 0 is treated as "not yet saved". Only the first base (510..520) is written.
            // Later calls show base plus 2..5 without storing the sum, so a base of 515 always
            // shows a value from 517 to 520 and never grows.
            if (saved != 0L) {
                iconString = (saved + randomInRange(2, 5)).toString()
            } else {
                val count = randomInRange(510, 520)
                iconString = count.toString()
                SpUtils.putLong(key, count)
            }
            list.add(RecommendItem(
                id = 2080899234,
                title = "网络测速",
                iconUrl = iconString,
                resultType = ResultType.NETWORK_VELOCITY,
                desc = "全面已有${iconString}个测速节点"
            ))
        }

        // 网络测评
        filter(ResultType.NETWORK_SCORE_EVALUATION)?.let {
            val key = "recommend_${ResultType.NETWORK_SCORE_EVALUATION.name}"
            val saved = SpUtils.getLong(key)
            val iconString: String
            if (saved != 0L) {
                // This uses the same scheme as the speed-test entry: the saved base plus 300..500
                // is shown but not saved, so the figure stays within that band above the base.
                iconString = (saved + randomInRange(300, 500)).toString()
            } else {
                // The first run picks a base between 4,000,000 and 4,500,000 and persists it for
                // later calls.
                val count = randomInRange(4000000, 4500000)
                iconString = count.toString()
                SpUtils.putLong(key, count)
            }
            list.add(RecommendItem(
                id = 2080899235,
                title = "网络测评",
                iconUrl = iconString,
                resultType = ResultType.NETWORK_SCORE_EVALUATION,
                desc = "今日已解决${iconString}次"
            ))
        }

        return list
    }

    // ================================================================
    //  随机展示（最多 topCount 条）
    // ================================================================

    /**
     * 随机获取最多 [topCount] 条推荐数据。
     *
     * 传入 [filter] 控制可用功能集合。
     */
    fun getRandomFuncList(
        topCount: Int,
        filter: ((ResultType) -> ResultType?) = { id -> id }
    ): List<RecommendItem> {
        val all = getAllFuncList(filter)
        if (all.isEmpty()) return all
        // The list from `getAllFuncList` is built with `mutableListOf`, so it can be shuffled in
        // place.
        Collections.shuffle(all)
        // This returns a view over the shuffled list. With six entries and `topCount` 3, the first
        // three shuffled entries are returned. A `topCount` larger than the size returns
        // everything.
        return all.subList(0, Math.min(topCount, all.size))
    }

    // ================================================================
    //  辅助方法
    // ================================================================

    /** 返回 [start, end] 闭区间内的随机数。 */
    fun randomInRange(start: Int, end: Int): Long {
        // `Math.random()` lies in [0,1), so flooring its product with `range` gives 0..range-1.
        // For example, (2,5) gives range 4, an offset of 0..3, and a result of 2..5, both ends
        // included.
        val range = (end - start + 1).toDouble()
        val random = Math.floor(Math.random() * range)
        return (start + random).toLong()
    }
}
