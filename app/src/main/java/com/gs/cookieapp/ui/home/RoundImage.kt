package com.gs.cookieapp.ui.home

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * The dashboard's sales bar: a filled bar, drawn from the left, as long as progress is of the
 * maximum, with its own corner radii (top-left, top-right, bottom-right, bottom-left).
 */
class RoundImage(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radii = FloatArray(8)
    private var progress = 0f
    private var progressMax = 100f
    private var animator: ValueAnimator? = null

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setCorner(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft).copyInto(radii)
        invalidate()
    }

    fun setProgressMax(max: Float) {
        progressMax = max
        invalidate()
    }

    /** Sets the progress and the maximum at once. */
    fun setProgress(progress: Float, max: Float) {
        progressMax = max
        this.progress = progress
        invalidate()
    }

    /** Moves the bar to [value], over [durationMillis] when [animate] is set. */
    fun setProgress(value: Float, durationMillis: Long, animate: Boolean) {
        animator?.cancel()
        if (!animate || durationMillis <= 0L) {
            progress = value
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(progress, value).apply {
            duration = durationMillis
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (36 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val fraction = if (progressMax > 0f) (progress / progressMax).coerceIn(0f, 1f) else 0f
        if (fraction <= 0f) return
        val path = Path().apply { addRoundRect(RectF(0f, 0f, width * fraction, height.toFloat()), radii, Path.Direction.CW) }
        canvas.drawPath(path, paint)
    }
}
