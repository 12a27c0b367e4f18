/*
 * A button that draws its own GradientDrawable background, configured from XML attributes, and
 * reacts to touch. On press it shrinks to 0.9 scale and blends its colors toward a pressed state
 * over 120 ms; on release a second animator runs the reverse. Colors come either from the solid
 * pair color/altColor or from the gradient lists startColors/endColors, which are paired by index.
 * The animators are created lazily and discarded on detach along with the evaluator, and the
 * evaluator is recreated on attach.
 */
package com.belrorel.express.awl.function.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.belrorel.express.awl.R
import kotlin.math.min

class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {

    companion object {
        private const val PRESSED_SCALE = 0.9f
    }

    /**
     * Solid resting color. A value of 0 counts as unset, so an explicitly transparent color (also
     * 0) is treated the same as no color.
     */
    private var color = 0
    /**
     * Solid pressed color, with the same rule that 0 means unset.
     */
    private var altColor = 0
    private val background = GradientDrawable()
    private var pressAnimator: ValueAnimator? = null
    private var releaseAnimator: ValueAnimator? = null
    /**
     * Nullable so detach can drop it; updateColors does nothing while it is null.
     */
    private var argbEvaluator: ArgbEvaluator? = ArgbEvaluator()

    /**
     * Filled from attributes in the order getIndex reports them; updateColors pairs startColors[i]
     * with endColors[i].
     */
    private val startColors = mutableListOf<Int>()
    private val endColors = mutableListOf<Int>()

    /**
     * applyBackground runs first, so its TOP_BOTTOM orientation is then replaced by the
     * orientation from the attributes.
     */
    init {
        applyBackground()
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonButton)
        try {
            var orientation = 0
            var radius = resources.getDimension(R.dimen.result_card_list_margin)

            if (typedArray.indexCount > 0) {
                for (index in 0 until typedArray.indexCount) {
                    val attr = typedArray.getIndex(index)
                    // attr is an index into R.styleable.CommonButton
                    when (attr) {
                        // Index 0 is the orientation in degrees, 1/3/4 are gradient start colors,
                        // 2 is the solid color, 5/7/8 are end colors, 6 is the pressed color, and
                        // 9 is the corner radius.
                        0 -> {
                            orientation = typedArray.getInteger(attr, 0)
                        }
                        1 -> {
                            startColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        2 -> {
                            color = typedArray.getColor(attr, Color.TRANSPARENT)
                        }
                        3 -> {
                            startColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        4 -> {
                            startColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        5 -> {
                            endColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        6 -> {
                            altColor = typedArray.getColor(attr, Color.TRANSPARENT)
                        }
                        7 -> {
                            endColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        8 -> {
                            endColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        9 -> {
                            radius = typedArray.getDimension(attr, radius)
                        }
                    }
                }
            }

            background.orientation = toOrientation(orientation)
            background.cornerRadius = radius

            // A solid color takes priority. Otherwise, two or more start colors form a gradient, a
            // single one is drawn as a solid color, and none falls back to a fixed default color.
            if (color == 0) {
                if (startColors.size >= 2) {
                    background.colors = startColors.toIntArray()
                } else if (startColors.size == 1) {
                    background.setColor(startColors[0])
                } else {
                    background.setColor(Color.parseColor("#FF2E5BFF"))
                }
            } else {
                background.setColor(color)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Maps multiples of 45 degrees to drawable orientations; for example, 90 becomes BOTTOM_TOP.
     * Any other value, such as 30, falls back to LEFT_RIGHT.
     */
    private fun toOrientation(value: Int): GradientDrawable.Orientation {
        return when (value) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    private fun applyBackground() {
        background.gradientType = GradientDrawable.LINEAR_GRADIENT
        background.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        setBackground(background)
    }

    /**
     * fraction runs from 0 to 1, and releasing swaps the direction of the blend. The solid path
     * needs both color and altColor nonzero; at fraction 0.5 it draws the midpoint blend. If only
     * one of the two is set, control falls through to the gradient path.
     */
    private fun updateColors(fraction: Float, releasing: Boolean) {
        val evaluator = argbEvaluator ?: return

        if (altColor != 0 && color != 0) {
            val colorValue = if (releasing) {
                evaluator.evaluate(fraction, altColor, color) as Int
            } else {
                evaluator.evaluate(fraction, color, altColor) as Int
            }
            background.setColor(colorValue)
            invalidate()
            return
        }

        // These early returns leave the background unchanged, so the button still scales but its
        // colors stay fixed.
        if (startColors.isEmpty() || endColors.isEmpty()) return

        // Extra entries in the longer list are ignored; with 3 start colors and 2 end colors, a
        // 2-color gradient is animated.
        val colorCount = min(startColors.size, endColors.size)
        if (colorCount < 2) return

        val colors = mutableListOf<Int>()
        for (i in 0 until colorCount) {
            val value = if (releasing) {
                evaluator.evaluate(fraction, endColors[i], startColors[i]) as Int
            } else {
                evaluator.evaluate(fraction, startColors[i], endColors[i]) as Int
            }
            colors.add(value)
        }
        background.colors = colors.toIntArray()
        invalidate()
    }

    private fun startPressAnimation() {
        // Each animator is built once and reused for later touches.
        if (pressAnimator == null) {
            pressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 120
                addUpdateListener { onPressUpdate(it) }
            }
        }
        pressAnimator?.start()
    }

    private fun startReleaseAnimation() {
        if (releaseAnimator == null) {
            releaseAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 120
                addUpdateListener { onReleaseUpdate(it) }
            }
        }
        releaseAnimator?.start()
    }

    private fun onPressUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        // Scale goes from 1.0 at progress 0, through 0.95 at 0.5, to 0.9 at 1.
        val scale = 1f - (1f - PRESSED_SCALE) * progress
        scaleX = scale
        scaleY = scale
        updateColors(progress, false)
    }

    private fun onReleaseUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        // Mirrors the press: scale goes from 0.9 at progress 0 back to 1.0 at progress 1.
        val scale = PRESSED_SCALE + (1f - PRESSED_SCALE) * progress
        scaleX = scale
        scaleY = scale
        updateColors(progress, true)
    }

    /**
     * Drops the listeners and animators so they no longer reference the view. Clearing the
     * evaluator turns updateColors into a no-op until the view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseAnimator?.removeAllUpdateListeners()
        pressAnimator?.removeAllUpdateListeners()
        releaseAnimator = null
        pressAnimator = null
        argbEvaluator = null
    }

    /**
     * Only the evaluator is restored here; the animators are rebuilt on the next touch.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (argbEvaluator == null) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the drawable bounds matched to the view's width and height.
        background.setBounds(0, 0, width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // ACTION_MASK strips the pointer index bits, so only the first down and the final up
            // or cancel start animations. The event is still passed to super, so normal click
            // handling runs.
            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> startPressAnimation()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startReleaseAnimation()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * These setters change only the drawable, not the color fields. A later press animation still
     * blends using the XML color/altColor or the start/end lists and can overwrite what was set
     * here.
     */
    fun setBgColor(@ColorInt colorValue: Int) {
        background.setColor(colorValue)
        invalidate()
    }

    fun setBgColors(@ColorInt colors: IntArray) {
        background.colors = colors
        invalidate()
    }

    fun setBgOrientation(orientation: GradientDrawable.Orientation) {
        background.orientation = orientation
        invalidate()
    }

    fun setRadiusSize(radius: Float) {
        background.cornerRadius = radius
        invalidate()
    }
}
