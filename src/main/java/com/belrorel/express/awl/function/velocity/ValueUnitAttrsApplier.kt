/*
 * Copies styled attributes from a TypedArray onto a ValueUnitView, falling back to fixed text or
 * to the view's current values. The label takes its text color from maxValue, so that line must
 * come after setMaxValue.
 */
package com.belrorel.express.awl.function.velocity

import android.content.res.TypedArray

internal class ValueUnitAttrsApplier(
    private val owner: ValueUnitView,
) : (TypedArray) -> Unit {
    override fun invoke(typedArray: TypedArray) {
        owner.binding.tvLabel.text = typedArray.getString(2) ?: ""
        owner.binding.tvValue.text = typedArray.getString(0) ?: "—"
        owner.setUnit(typedArray.getString(4) ?: "MB/s")
        owner.setMaxValue(typedArray.getColor(3, owner.maxValue))
        owner.setMinValue(typedArray.getColor(5, owner.minValue))
        owner.setCurrentValue(
            typedArray.getColor(
                1,
                owner.currentValue
            )
        )
        owner.binding.tvLabel.setTextColor(owner.maxValue)
    }
}
