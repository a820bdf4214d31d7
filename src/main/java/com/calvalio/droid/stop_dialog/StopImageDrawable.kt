package com.calvalio.droid.stop_dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.calvalio.droid.shared.util.DensityUtils

/**
 * The image of a stop: a disc in stopColor. Drawn in the "STOP_IMAGE_DRAW_CURRENT" mode (the stop
 * the rider is at), it holds a smaller disc in wantedTextColor; otherwise it is a ring with the
 * inside left in wantedTextColor.
 */
class StopImageDrawable(context: Context) : Drawable() {
    var drawMode: String? = null
    var stopColor = 0
    var wantedTextColor = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var paintAlpha = 255
    private val size = DensityUtils.dpToPx(24, context)
    private val ringWidth = DensityUtils.dpToPx(4f, context)

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        paint.color = stopColor
        paint.alpha = Color.alpha(stopColor) * paintAlpha / 255
        canvas.drawCircle(cx, cy, radius, paint)
        paint.color = wantedTextColor
        paint.alpha = Color.alpha(wantedTextColor) * paintAlpha / 255
        val inner = if (drawMode == "STOP_IMAGE_DRAW_CURRENT") radius / 2 else radius - ringWidth
        canvas.drawCircle(cx, cy, inner, paint)
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
