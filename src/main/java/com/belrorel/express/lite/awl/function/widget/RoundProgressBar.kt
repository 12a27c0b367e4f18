/*
 * Draws a progress indicator as either a rounded horizontal bar or a circular arc, and picks the
 * drawing strategy once, from styled attributes, during construction. Setting progress, max or
 * progressPadding stores the value and calls invalidate, so onDraw runs again and hands the canvas
 * to the selected Drawer. Both drawers read the outer view's shared paints, colors and progress
 * fields. Circle mode switches both paints to stroke style. A gradient shader replaces the flat
 * progress color only when the start and end gradient colors differ.
 */
package com.belrorel.express.lite.awl.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.belrorel.express.lite.awl.R
import z8.o

class RoundProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Backing value for progress. BarDrawer clamps it to maxValue while drawing, so reading
     * progress after a draw can return the clamped value.
     */
    private var progressValue = 0
    var progress: Int
    get() = progressValue
    set(value) {
        progressValue = value
        invalidate()
    }
    private var maxValue = 100
    var max: Int
    get() = maxValue
    set(value) {
        maxValue = value
        invalidate()
    }

    /**
     * Inset in pixels for the bar fill: added to its left and top, and subtracted from its right
     * and bottom edges. CircleDrawer does not use it.
     */
    var progressPadding = 0
    set(value) {
        field = value
        invalidate()
    }
    private var backgroundColor = 0
    private var progressColor = 0
    private var gradientStartColor = 0
    private var gradientEndColor = 0
    private var gradient: LinearGradient? = null
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts as BarDrawer and is replaced by CircleDrawer only when the circle attribute reads
     * true.
     */
    private var drawer: Drawer
    init {
        // The default is assigned before attributes are read, so drawer is set even when the
        // circle attribute is absent or reading throws.
        drawer = BarDrawer()
        initAttributes(context, attrs)
    }

    /**
     * Writes the backing fields directly rather than through the setters, so no invalidate happens
     * here. Missing attributes fall back to 0 progress, 100 max and resource colors.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)
        try {
            // Attribute indices within R.styleable.RoundProgressBar
            progressValue = typedArray.getInt(1, 0)
            maxValue = typedArray.getInt(0, 100)
            progressColor = typedArray.getColor(5, resources.getColor(2080768040))
            gradientStartColor = typedArray.getColor(6, resources.getColor(2080768040))
            gradientEndColor = typedArray.getColor(2, resources.getColor(2080768040))
            backgroundColor = typedArray.getColor(3, resources.getColor(2080768002))
            // Circle mode uses a resource dimension as the stroke width. CircleDrawer subtracts
            // that same dimension from its radius.
            val isCircle = typedArray.getBoolean(4, false)
            if (isCircle) {
                drawer = CircleDrawer()
                progressPaint.style = Paint.Style.STROKE
                backgroundPaint.style = Paint.Style.STROKE
                progressPaint.strokeWidth = resources.getDimension(2080833565)
                backgroundPaint.strokeWidth = resources.getDimension(2080833565)
                progressPaint.isDither = true
                progressPaint.strokeCap = Paint.Cap.ROUND
            }
        } catch (e: Exception) {
        } finally {
            // Runs in finally so the TypedArray is recycled even when a lookup throws.
            typedArray.recycle()
        }
        backgroundPaint.color = backgroundColor
        // When the gradient colors differ, the flat color is left unset because BarDrawer installs
        // a shader instead.
        if (gradientStartColor == gradientEndColor) {
            progressPaint.color = progressColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawer.draw(canvas)
    }

    private inner class BarDrawer : Drawer {
        override fun draw(canvas: Canvas) {
            // A corner radius of half the height makes both ends of the bar semicircles.
            val radius = (height * 0.5f).toInt()
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                backgroundPaint
            )
            // At zero progress only the background track is drawn.
            if (progressValue != 0) {
                if (progressValue > maxValue) {
                    progressValue = maxValue
                }
                // The fill width is proportional to progress. For example, progress 30, max 100
                // and width 200 give 60.
                val i = (progressValue * 1.0f / maxValue * 1.0f * width).toInt()
                // The right edge is the o.d result for the fill width and height, moved left by
                // progressPadding.
                val right = o.d(i, height) - progressPadding.toInt()
                val rectLeft = progressPadding
                val rectTop = progressPadding
                val rectBottom = height - progressPadding.toInt()
                // 判断渐变色渲染模式
                if (gradientStartColor != gradientEndColor) {
                    // A new gradient is built on every draw, spanning the current fill rectangle
                    // diagonally from top-left to bottom-right, so its colors stretch with
                    // progress.
                    gradient =
                        LinearGradient(rectLeft.toFloat(), rectTop.toFloat(), right.toFloat(), rectBottom.toFloat(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP)
                    progressPaint.shader = gradient
                }
                canvas.drawRoundRect(rectLeft.toFloat(), rectTop.toFloat(), right.toFloat(), rectBottom.toFloat(), radius.toFloat(), radius.toFloat(), progressPaint)
            }
        }
    }

    private inner class CircleDrawer : Drawer {
        private var bounds: RectF? = null
        override fun draw(canvas: Canvas) {
            val circleWidth = resources.getDimension(2080833565)
            // The stroke is centered on the circle's path, so subtracting the stroke width keeps
            // it inside the view. For example, width 100 and stroke 10 give radius 40 around
            // center 50.
            val radius = width / 2 - circleWidth
            canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, backgroundPaint)
            // Sweep is progress as a fraction of 360 degrees. For example, progress 25 of max 100
            // sweeps 90 degrees.
            val sweepAngle = progress * 1.0f / max * 360
            // The arc bounds are computed on the first draw and reused on every later draw.
            if (bounds == null) {
                bounds = RectF(
                    (width / 2 - radius),
                    (height / 2 - radius),
                    (width / 2 + radius),
                    (height / 2 + radius)
                )
            }
            // Starting at 270 degrees begins the arc at the top, and it sweeps clockwise. Passing
            // false for useCenter draws an open arc with no wedge to the center.
            canvas.drawArc(bounds!!, 270f, sweepAngle, false, progressPaint)
        }
    }

    /**
     * Single-method strategy that BarDrawer and CircleDrawer implement and onDraw calls.
     */
    private fun interface Drawer {
        fun draw(canvas: Canvas)
    }
}
