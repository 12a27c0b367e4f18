/*
 * Makes this view's text look bolder by setting its own paint to fill and outline each glyph with
 * a one-pixel stroke just before the normal drawing.
 */
package com.belrorel.express.awl.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * MediumBoldTextView
 * 功能描述：粗描边
 */
class MediumBoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas){
        // This is the view's own paint, not a copy, so these settings stay on it after each draw.
        val paint =  paint
        val strokeWidth = 1f
        //描边宽度
        paint.strokeWidth = strokeWidth
        //填充并描边
        paint.style = Paint.Style.FILL_AND_STROKE
        // The stroke settings must come before this call, because the inherited drawing reads them
        // from that same paint.
        super.onDraw(canvas)
    }
}
