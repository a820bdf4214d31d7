package com.calvalio.droid.crowdsourcing_dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rounded background in color with cornerRadius corners that casts the shadow of its elevation:
 * the shadow is blurred by the elevation and falls half of it below the background, so the bounds
 * are inset by the elevation to leave it room.
 */
class ElevatedBackgroundDrawable(
    context: Context,
    private val cornerRadius: Float,
    private val elevation: Float,
    color: Int,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        if (elevation > 0f) {
            setShadowLayer(elevation, 0f, elevation / 2, Color.argb(64, 0, 0, 0))
        }
    }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(
            bounds.left + elevation, bounds.top + elevation,
            bounds.right - elevation, bounds.bottom - elevation,
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
