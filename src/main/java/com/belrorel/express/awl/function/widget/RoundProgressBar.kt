/*
 * Draws a rounded progress indicator, either as a horizontal pill or as a ring arc, from a
 * progress value out of a maximum. The constructor reads colours, values and the shape flag from
 * XML attributes, then configures two shared paints. It picks one Drawer, and onDraw passes each
 * frame to it. Each setter stores its value and calls invalidate so the next frame uses it.
 */
package com.belrorel.express.awl.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.belrorel.express.awl.R

class RoundProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    /**
     * Denominator of the fill ratio; the default 100 is overwritten by styled attribute index 0.
     */
    private var max: Int = 100

    private var progress: Int = 0

    /**
     * Inset on every side of the filled bar; only BarDrawer reads it, so ring mode ignores it.
     */
    private var progressPadding: Int = 0

    private var progressColor: Int = 0
    private var backgroundColor: Int = 0
    /**
     * Rebuilt on every bar draw while the two gradient colours differ, because its end point
     * follows the current fill width.
     */
    private var gradient: LinearGradient? = null
    private var gradientStart: Int = 0
    private var gradientEnd: Int = 0
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Stays BarDrawer unless the ring attribute is true, in which case readAttributes swaps in
     * RingDrawer.
     */
    private var drawer: Drawer = BarDrawer()

    fun getMax(): Int = max

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun getProgress(): Int = progress

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setProgressPadding(progressPadding: Int) {
        this.progressPadding = progressPadding
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawer.draw(canvas)
    }

    interface Drawer {
        fun draw(canvas: Canvas)
    }

    inner class BarDrawer : Drawer {
        override fun draw(canvas: Canvas) {
            // Half the view height is the corner radius for both the track and the fill, which
            // makes the ends fully round.
            val r: Int = this@RoundProgressBar.height shr 1
            canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r.toFloat(), r.toFloat(), backgroundPaint)
            // At zero progress only the track is drawn.
            if (progress == 0) return
            // Progress above max is clamped and stored back into the field, so getProgress returns
            // the clamped value afterwards.
            if (progress > max) progress = max
            // Example: progress 30, max 100 and width 200 give rate 0.3 and w 60; with height 40
            // and padding 4 the fill spans 4..56 by 4..36.
            val rate = 1.0f * progress / max * 1.0f
            val w = (width * rate).toInt()

            val l = progressPadding
            val t = progressPadding
            // The filled part is never narrower than the bar is high, so its rounded ends stay intact
            val rg = w.coerceAtLeast(this@RoundProgressBar.height) - progressPadding
            val b = this@RoundProgressBar.height - progressPadding

            // The gradient spans only the filled rectangle, so both colours appear whatever the
            // progress.
            if (gradientStart != gradientEnd) {
                gradient = LinearGradient(
                    l.toFloat(),
                    t.toFloat(),
                    rg.toFloat(),
                    b.toFloat(),
                    gradientStart,
                    gradientEnd,
                    Shader.TileMode.CLAMP
                )
                progressPaint.setShader(gradient)
            }

            canvas.drawRoundRect(
                l.toFloat(),
                t.toFloat(),
                rg.toFloat(),
                b.toFloat(),
                r.toFloat(),
                r.toFloat(),
                progressPaint
            )
        }
    }

    inner class RingDrawer : Drawer {
        private var arcBounds: RectF? = null
        override fun draw(canvas: Canvas) {
            // The ring is inset by the whole stroke width from the view's horizontal half-width.
            val strokeWidth = resources.getDimension(2114388019)
            val radius = (width / 2 - strokeWidth)
            canvas.drawCircle((width shr 1).toFloat(), (height shr 1).toFloat(), radius, backgroundPaint)

            // Example: progress 25 of max 100 sweeps 90 degrees.
            val sweepAngle = getProgress() * 1.0f / getMax() * 360

            // Bounds are computed on the first draw and reused on later draws.
            val rectF = arcBounds
                ?: RectF(
                        width / 2 - radius,
                        height / 2 - radius,
                        width / 2 + radius,
                        height / 2 + radius
                ).also { arcBounds = it }
            // The arc starts at 270 degrees, which is the top, and runs clockwise.
            canvas.drawArc(rectF, 270f, sweepAngle, false, progressPaint)
        }
    }

    /**
     * Runs after all property initializers above, so the paints and default drawer already exist
     * when readAttributes changes them.
     */
    init {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {

        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)

        try {

            // Attributes are read by index; progress defaults to 0 and max to 100.
            progress = array.getInt(1, 0)

            max = array.getInt(0, 100)

            progressColor = array.getColor(
                    5,
                    resources.getColor(2114322861)
            )
            gradientStart = array.getColor(
                    6,
                    resources.getColor(2114322861)
            )
            gradientEnd =
                    array.getColor(2, resources.getColor(2114322861))
            backgroundColor = array.getColor(3,
                    resources.getColor(2114322437))

            // Ring mode strokes both paints at the same width, and the progress arc gets round
            // caps.
            val isRing = array.getBoolean(4, false)
            if (isRing) {
                drawer =
                        RingDrawer()
                progressPaint.style = Paint.Style.STROKE
                backgroundPaint.style = Paint.Style.STROKE
                progressPaint.strokeWidth = resources.getDimension(2114388019)
                backgroundPaint.strokeWidth = resources.getDimension(2114388019)

                progressPaint.isDither = true
                progressPaint.strokeCap = Paint.Cap.ROUND
            }
        } catch (e: Exception) {

        } finally {
            array.recycle()
        }
        // A flat progress colour is set only when the gradient ends match; otherwise BarDrawer
        // installs a shader at draw time.
        backgroundPaint.color = backgroundColor
        if (gradientStart == gradientEnd) {
            progressPaint.color = progressColor
        }
    }
}
