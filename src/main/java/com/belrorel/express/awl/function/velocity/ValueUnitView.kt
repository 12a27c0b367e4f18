/*
 * A compound view inflating a layout with a value text and a unit text, keeping a unit string and
 * three integer fields beside it. The constructor first inflates the binding, then passes the XML
 * attributes to ValueUnitAttrsApplier. After that, the setters update the fields, and setUnit also
 * updates the bound unit text.
 */
package com.belrorel.express.awl.function.velocity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ViewVelocityDetailItemBinding
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.extensions.withStyledAttributes

class ValueUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, and setUnit reads it, so any setter call made after construction finds it
     * ready.
     */
    lateinit var binding: ViewVelocityDetailItemBinding

    /**
     * 单位
     */
    private lateinit var mUnit: String

    /**
     * 最大值
     */
    internal var maxValue: Int = 0

    /**
     * 最小值
     */
    internal var minValue: Int = 0

    /**
     * 当前值
     */
    internal var currentValue: Int = 0

    /**
     * Throws UninitializedPropertyAccessException if mUnit has not been assigned, since it is
     * lateinit.
     */
    fun getUnit(): String {
        return mUnit
    }

    /**
     * Keeps mUnit and the shown unit text in step, since mUnit is private and assigned only here.
     */
    fun setUnit(unit: String) {
        mUnit = unit
        binding.tvUnit.text = unit
    }

    fun setMaxValue(value: Int) {
        maxValue = value
    }

    fun setMinValue(value: Int) {
        minValue = value
        binding.tvValue.setTextColor(value)
    }

    fun setCurrentValue(value: Int) {
        currentValue = value
        binding.tvUnit.setTextColor(value)
    }

    /**
     * Runs after the field initializers above, so any value set while attributes are applied is
     * not reset to zero. Inflation comes first so that binding exists before any setter can run.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_velocity_detail_item, this, true)
        context.withStyledAttributes(attrs, R.styleable.velocityDetailItemView, ValueUnitAttrsApplier(this))
    }
}
