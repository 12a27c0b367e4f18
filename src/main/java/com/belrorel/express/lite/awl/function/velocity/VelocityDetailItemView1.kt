/*
 * Applies styled attributes to a VelocityDetailItemView as a function object. Missing strings fall
 * back to fixed text, and missing colors keep the view's current values.
 */
package com.belrorel.express.lite.awl.function.velocity

import android.content.res.TypedArray

/**
 * 读取自定义属性并应用到 VelocityDetailItemView
 */
 class VelocityDetailItemView1(private val view: VelocityDetailItemView) : (TypedArray) -> Unit {

    override  fun invoke(typedArray: TypedArray) {
        // The TypedArray is read by position, so these indices must match the attribute order it
        // was built with.
        view.binding().tvCaption.text = typedArray.getString(2) ?: ""
        view.binding().tvValue.text = typedArray.getString(0) ?: "—"
        view.setUnit(typedArray.getString(4) ?: "MB/s")
        view.setCaptionColor(typedArray.getColor(3, view.captionColor()))
        view.setValueColor(typedArray.getColor(5, view.valueColor()))
        view.setUnitColor(typedArray.getColor(1, view.unitColor()))
        view.binding().tvCaption.setTextColor(view.captionColor())
    }
}
