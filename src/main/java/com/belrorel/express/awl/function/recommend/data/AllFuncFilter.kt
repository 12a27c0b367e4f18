package com.belrorel.express.awl.function.recommend.data

import com.belrorel.express.awl.function.recommend.ResultType

/**
 * 不做筛选的功能过滤器：原样返回传入的类型，即保留全部功能。
 */
val AllFuncFilter: (ResultType) -> ResultType = { id -> id }
