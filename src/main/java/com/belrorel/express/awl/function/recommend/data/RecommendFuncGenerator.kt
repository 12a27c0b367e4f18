/*
 * Builds the list of feature items that can be recommended, and a random subset of that list.
 * buildFuncList asks the filter about each ResultType in a fixed order. It adds an item only when
 * the filter returns non-null. The garbage item's size text is 20% of c.a.b(). The two network
 * items show counters whose seeds are stored once in i.a. pickRandomFuncs builds that list,
 * shuffles it in place and cuts it to the requested count.
 */
package com.belrorel.express.awl.function.recommend.data

import app.App
import com.mars.library.common.utils.c
import com.mars.library.common.utils.i
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.utils.SizeFormatter
import recommend.ResultBean as FuncItem
import java.util.Collections
import kotlin.math.floor
import kotlin.math.min

/**
 * 推荐功能生成器。
 *
 * - [buildFuncList] 按过滤器生成首页可推荐的功能列表。
 * - [pickRandomFuncs] 在此基础上洗牌后截取。
 */
object RecommendFuncGenerator {

    /**
     * 构建首页可推荐的全部功能列表。
     * @param filter 功能过滤器，命中返回对应 [ResultType] 以展示该功能，未命中返回 null 跳过
     */
    fun buildFuncList(filter: (ResultType) -> ResultType?): List<FuncItem> {
        // Items are added in a fixed order: garbage, traffic, radiation, signal, security, speed
        // test, evaluation. Any other order a caller sees comes from the shuffle in
        // pickRandomFuncs.
        val list = mutableListOf<FuncItem>()
        val mSPHelper = i.a
        // Throws if App.getConfig() returns null, before any item is built.
        val appConfig = App.getConfig()!!
        // The garbage item is left out when cleaning is disabled, even if the filter would accept
        // it.
        if (!App.isCleanDisabled(appConfig)) {
            filter(ResultType.CLEAN_GARBAGE)?.let {
                // The shown size is 20% of c.a.b(), truncated by toLong: a value of 1,000 becomes
                // 200 before SizeFormatter formats it.
                val str = c.a.b().let { total ->
                    SizeFormatter.format(
                        (total * 0.2).toLong(), false
                    )
                }
                list += FuncItem(
                    2114453780,
                    "垃圾清理",
                    str,
                    ResultType.CLEAN_GARBAGE,
                    "当前有" + str + "垃圾待清理"
                )
            }
        }
        filter(ResultType.TRAFFIC_STATE)?.let {
            list += FuncItem(2114453781, "监控流量", "", ResultType.TRAFFIC_STATE, "")
        }
        filter(ResultType.CHECK_RADIATION)?.let {
            list += FuncItem(2114453782, "辐射检测", "", ResultType.CHECK_RADIATION, "")
        }
        filter(ResultType.SIGNAL_ENHANCEMENT)?.let {
            list += FuncItem(2114453786, "信号增强", "信号增强", ResultType.SIGNAL_ENHANCEMENT, "")
        }
        filter(ResultType.SECURITY_CHECK)?.let {
            list += FuncItem(2114453783, "安全优化", "", ResultType.SECURITY_CHECK, "")
        }
        // 网络测速：首次随机一个初始值并保存，之后在保存值上小幅累加
        filter(ResultType.NETWORK_VELOCITY)?.let {
            val key = "recommend_${ResultType.NETWORK_VELOCITY.name}"
            val savedValue = mSPHelper.b(key)
            // A stored 0 means no seed yet. The sum is not written back, so each later call shows
            // the seed plus a fresh 2–5, not a growing total; a seed of 515 gives 517 to 520.
            val value = if (savedValue != 0L) {
                // 再次进入：在已保存值上随机累加
                savedValue + randomInRange(2, 5)
            } else {
                // First call only: pick a seed in 510–520 and store it so later calls build on it.
                val start = randomInRange(510, 520)
                mSPHelper.c(key, start)
                start
            }
            val valueStr = value.toString()
            list += FuncItem(
                2114453784,
                "网络测速",
                valueStr,
                ResultType.NETWORK_VELOCITY,
                "全面已有${valueStr}个测速节点"
            )
        }
        // 网络测评：首次随机一个初始值并保存，之后在保存值上小幅累加
        filter(ResultType.NETWORK_SCORE_EVALUATION)?.let {
            val key = "recommend_${ResultType.NETWORK_SCORE_EVALUATION.name}"
            val savedValue = mSPHelper.b(key)
            // Same scheme as the speed test: stored seed plus a fresh 300–500, so a seed of
            // 4,200,000 shows as 4,200,300 to 4,200,500.
            val value = if (savedValue != 0L) {
                // 再次进入：在已保存值上随机累加
                savedValue + randomInRange(300, 500)
            } else {
                val start = randomInRange(4000000, 4500000)
                mSPHelper.c(key, start)
                start
            }
            val valueStr = value.toString()
            list += FuncItem(
                2114453785, "网络测评", valueStr, ResultType.NETWORK_SCORE_EVALUATION,
                "今日已解决${valueStr}次"
            )
        }
        return list
    }

    /**
     * 从 [buildFuncList] 构建的列表中随机挑选最多 [count] 个。
     */
    fun pickRandomFuncs(count: Int, filter: (ResultType) -> ResultType?): List<FuncItem> {
        val all = buildFuncList(filter)
        if (all.isEmpty()) return all
        // Shuffling in place works because buildFuncList hands back its own freshly built mutable
        // list.
        Collections.shuffle(all)
        // A count above the size returns every item; a negative count makes subList throw.
        return all.subList(0, min(count, all.size))
    }

    /**
     * 随机生成 [min, max] 闭区间内的整数值。
     */
    fun randomInRange(min: Int, max: Int): Long {
        // floor(random × (max − min + 1)) lies in 0..max − min, so both ends can come out. For (2,
        // 5) the product is below 4 and floors to 0–3, which gives 2–5.
        val value = (min + floor(Math.random() * (max - min + 1))).toLong()
        return value
    }
}
