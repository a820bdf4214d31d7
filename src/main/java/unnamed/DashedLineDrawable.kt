package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws a line through the middle of its bounds, along their longer side, with [paint]; a paint
 * with a dash path effect gives a dashed line.
 */
class DashedLineDrawable() : Drawable() {
    constructor(context: Context) : this()

    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.width() >= b.height()) {
            canvas.drawLine(b.left.toFloat(), b.exactCenterY(), b.right.toFloat(), b.exactCenterY(), paint)
        } else {
            canvas.drawLine(b.exactCenterX(), b.top.toFloat(), b.exactCenterX(), b.bottom.toFloat(), paint)
        }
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
