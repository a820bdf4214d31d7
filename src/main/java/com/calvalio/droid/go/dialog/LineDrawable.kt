package com.calvalio.droid.go.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calvalio.droid.R
import com.calvalio.droid.shared.util.DensityUtils

/**
 * A vertical line across the bounds in the default text color, marking where the GO onboarding's
 * timeline starts or ends; startInset and endInset (pixels) shorten it at its top and bottom.
 */
class LineDrawable(context: Context, private val startInset: Int, private val endInset: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_default)
        strokeWidth = DensityUtils.dpToPx(2f, context)
    }

    override fun draw(canvas: Canvas) {
        val x = bounds.exactCenterX()
        canvas.drawLine(x, (bounds.top + startInset).toFloat(), x, (bounds.bottom - endInset).toFloat(), paint)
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
