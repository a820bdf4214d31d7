package com.calvalio.droid.go.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.calvalio.droid.shared.util.DensityUtils

/**
 * A route drawn as bulletCount stops in its color, spread evenly across the bounds and joined by
 * a line; the GO onboarding's timeline.
 */
class RouteBulletDrawable(context: Context) : Drawable() {
    var color = 0
        set(value) {
            field = value
            paint.color = value
        }
    var bulletCount = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = DensityUtils.dpToPx(4f, context)
    private val lineWidth = DensityUtils.dpToPx(3f, context)

    override fun draw(canvas: Canvas) {
        if (bulletCount <= 0) return
        val centerY = bounds.exactCenterY()
        // With one bullet it sits at the left; otherwise the first and last are at the edges.
        val spacing = if (bulletCount > 1) (bounds.width() - 2 * radius) / (bulletCount - 1) else 0f
        val first = bounds.left + radius
        paint.strokeWidth = lineWidth
        canvas.drawLine(first, centerY, first + spacing * (bulletCount - 1), centerY, paint)
        for (i in 0 until bulletCount) {
            canvas.drawCircle(first + spacing * i, centerY, radius, paint)
        }
    }

    override fun getIntrinsicHeight(): Int = (radius * 2).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
