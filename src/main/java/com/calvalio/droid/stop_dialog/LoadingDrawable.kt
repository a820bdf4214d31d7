/*
 * Draws a spinner as a 90-degree stroked arc whose start angle a linear ValueAnimator sweeps from
 * 0 to 360 degrees each second, repeating until stopped. Each update stores the angle and calls
 * invalidateSelf, so the next draw paints the arc there; start and stop only drive the animator,
 * and alpha and color filter change the one paint every draw uses.
 */
package com.calvalio.droid.stop_dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

import com.calvalio.droid.shared.util.DensityUtils

/**
 * A loading spinner of size pixels: a quarter arc in color that turns once a second between start
 * and stop.
 */
class LoadingDrawable(context: Context, color: Int, private val size: Float) : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DensityUtils.dpToPx(2f, context)
    }
    private val arcBounds = RectF()
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        // The stroke is centred on the arc's path, so insetting half its width on each side keeps
        // the outer half of the stroke from being clipped at the bounds.
        val inset = paint.strokeWidth / 2
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        canvas.drawArc(arcBounds, angle, 90f, false, paint)
    }

    override fun getIntrinsicWidth(): Int = size.toInt()

    override fun getIntrinsicHeight(): Int = size.toInt()

    override fun start() {
        // The check leaves an animator that is already started running as it is.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
