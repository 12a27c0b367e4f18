package com.belrorel.express.awl.function.result

import com.belrorel.express.awl.function.recommend.ResultType

/**
 * The "depth" card of a recall result: its texts, its icon and the feature a tap opens.
 */
data class CardInfo(
    val boldText: String,
    val titleText: String,
    val type: Int,
    val resultType: ResultType?
)
