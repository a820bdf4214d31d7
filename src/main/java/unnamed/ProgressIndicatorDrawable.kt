package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The marker that shows how far the ride has come on the ride notification's timebar: a rounded
 * bar in [paint]'s colour that fills the drawable's bounds.
 */
class ProgressIndicatorDrawable(context: Context) : Drawable() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius = 2f * context.resources.displayMetrics.density
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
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
