package com.belrorel.express.awl.function.velocity

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import databinding.ValueUnitViewBinding

class ValueUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var binding: ValueUnitViewBinding

    /**
     * 单位
     */
    private lateinit var mUnit: String

    /**
     * 最大值
     */
    private var maxValue: Int = 0

    /**
     * 最小值
     */
    private var minValue: Int = 0

    /**
     * 当前值
     */
    private var currentValue: Int = 0

    /**
     * Throws UninitializedPropertyAccessException if mUnit has not been assigned, since it is
     * lateinit.
     */
    fun getUnit(): String {
        return mUnit
    }
}
