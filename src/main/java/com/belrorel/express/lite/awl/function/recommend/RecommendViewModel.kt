package com.belrorel.express.lite.awl.function.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrorel.express.lite.awl.function.recommend.data.RecommendFuncGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.RecommendConfig
import model.RecommendItem

class RecommendViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<List<RecommendItem>>()

    fun loadData(config: RecommendConfig) {
        val maxRecommend = config.maxRecommend
        val filterType = config.filterType
        viewModelScope.launch(Dispatchers.IO) {
            val result = RecommendFuncGenerator.getRandomList(maxRecommend) {
                filterFunc(filterType, it)
            }
            // postValue is needed because this runs on an IO thread; values posted before the main
            // thread handles them are replaced by the latest.
            resultLiveData.postValue(result)
        }
    }

    // Keeps a type when it differs from the filter (if one is set) and is not excluded
    private fun filterFunc(filter: ResultType?, toGenerate: ResultType): ResultType? {
        // With no filter every type not excluded is kept; e.g. filter A keeps B unless B is excluded.
        if (filter == null) return if (ResultTypeChecker.isExcluded(toGenerate)) null else toGenerate
        if (toGenerate == filter) {
            return null
        }
        if (ResultTypeChecker.isExcluded(toGenerate)) {
            return null
        }
        return toGenerate
    }
}
