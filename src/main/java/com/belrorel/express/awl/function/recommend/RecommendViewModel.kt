/*
 * Builds the recommendation list on a background dispatcher. It asks RecommendFuncGenerator for
 * maxRecommend functions through a filter lambda that returns null to drop a type. It then posts
 * the result to resultLiveData for the fragment to observe.
 */
package com.belrorel.express.awl.function.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.recommend.data.RecommendFuncGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recommend.RecommendBundle as RecommendConfig
import recommend.ResultBean as RecommendItem

class RecommendViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<List<RecommendItem>>()

    fun loadData(config: RecommendConfig) {
        val count = config.maxRecommend
        val excludeType = config.filterType
        viewModelScope.launch(Dispatchers.Default) {
            val result = RecommendFuncGenerator.pickRandomFuncs(count) {
                //过滤指定的
                if (excludeType != null && it == excludeType) {
                    return@pickRandomFuncs null
                }
                //WIFI 安全未扫描时过滤掉
                if (RecommendActionDispatcher.isSecurityCheckNeeded(it)) {
                    return@pickRandomFuncs null
                }
                return@pickRandomFuncs it
            }
            // postValue is needed because this runs on Dispatchers.Default, not the main thread.
            resultLiveData.postValue(result)
        }
    }
}
