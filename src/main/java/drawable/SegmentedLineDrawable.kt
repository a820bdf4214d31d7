package drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.calvalio.droid.R

/**
 * A line of segments [segmentLength] long with [gapLength] between them (both in pixels), drawn
 * through the middle of its bounds along their longer side, in the theme's default text colour
 * and a stroke as thick as a segment is long.
 */
class SegmentedLineDrawable(context: Context, segmentLength: Int, gapLength: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = segmentLength.toFloat()
        color = ContextCompat.getColor(context, R.color.text_default)
        pathEffect = DashPathEffect(floatArrayOf(segmentLength.toFloat(), gapLength.toFloat()), 0f)
    }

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
