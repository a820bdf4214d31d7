/*
 * Draws one vertical stroke down the row, inset from the bounds' left edge by the background
 * padding dimension, in the leg's illustration colour; the illustration type picks a dash pattern,
 * and the drawable's alpha and colour filter setters pass straight to the paint.
 */
package background

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.riding.WalkLegViewModel
import com.calvalio.droid.shared.util.DimensionUtils

/**
 * A GO walk leg row's background (WalkLegHolder): the walk drawn down the row's start, in the leg's
 * illustration colour, dashed or dotted as its illustration type says (a plain line without one).
 */
class WalkLegBackgroundDrawable(context: Context, model: WalkLegViewModel) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val x = context.resources.getDimensionPixelSize(R.dimen.trip_details_background_padding).toFloat()

    init {
        val width = DimensionUtils.dpToPx(4, context).toFloat()
        paint.color = model.legIllustrationColor[context]
        paint.strokeWidth = width
        when (model.legIllustrationType) {
            // Dashes are two stroke widths long with gaps of one width: with a 12 px stroke, 24 px
            // on and 12 px off.
            WalkLegViewModel.LegIllustrationType.DASHED -> paint.pathEffect = DashPathEffect(floatArrayOf(width * 2, width), 0f)
            WalkLegViewModel.LegIllustrationType.DOTED -> {
                paint.strokeCap = Paint.Cap.ROUND
                // Zero-length dashes with round caps draw as round dots one stroke wide, their
                // centres two stroke widths apart.
                paint.pathEffect = DashPathEffect(floatArrayOf(0f, width * 2), 0f)
            }
            null -> {}
        }
    }

    override fun draw(canvas: Canvas) {
        // The line spans the full height of the bounds at a fixed x, so it stretches with the row.
        canvas.drawLine(bounds.left + x, bounds.top.toFloat(), bounds.left + x, bounds.bottom.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent whatever the paint, since the line covers only a strip of the
     * bounds.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
