package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.dynamicanimation.animation.SpringAnimation
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarFormat
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarItem

/**
 * The drawable of one bar chart column: its bars stacked from the bottom, each in its colour, and
 * the grid line's label at the top. Growing, the first bar springs from baseSize to targetSize
 * (primaryProperty); an outlined second bar then grows out of it and fades in (secondaryProperty,
 * paint's alpha).
 */
class FadeView(@JvmField val context: Context) : Drawable() {
    @JvmField val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Carries the alpha the bars after the first are drawn with. */
    @JvmField val paint = Paint()

    @JvmField var barItem: BarItem? = null
    lateinit var verticalBarsInfo: Array<VerticalBarInfo>
    @JvmField var baseSize = 0.0f
    @JvmField var targetSize = 0.0f
    @JvmField var animating = false
    @JvmField var primaryAnimation: SpringAnimation? = null
    @JvmField var secondaryAnimation: SpringAnimation? = null
    @JvmField val primaryProperty: DrawableFloatProperty = AnimatedVerticalBars(this, 0)
    @JvmField val secondaryProperty: DrawableFloatProperty = AnimatedVerticalBars(this, 1)
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var label: BarLabel? = null

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val label = label
        if (label != null) {
            textPaint.color = label.color
            val x = when (textPaint.textAlign) {
                Paint.Align.LEFT -> bounds.left.toFloat()
                Paint.Align.RIGHT -> bounds.right.toFloat()
                else -> bounds.exactCenterX()
            }
            canvas.drawText(label.text, x, bounds.top - textPaint.ascent(), textPaint)
        }
        if (!::verticalBarsInfo.isInitialized) return
        val half = baseSize / 2.0f
        val left = bounds.exactCenterX() - half
        var bottom = bounds.bottom.toFloat()
        for ((index, bar) in verticalBarsInfo.withIndex()) {
            // A size below zero marks a bar not drawn (yet).
            if (bar.size < 0.0f) continue
            barPaint.color = bar.color
            if (index > 0) barPaint.alpha = paint.alpha
            val rect = RectF(left, bottom - bar.offset - bar.size, left + baseSize, bottom - bar.offset)
            if (bar.format == BarFormat.SQUARE) {
                canvas.drawRect(rect, barPaint)
            } else {
                canvas.drawRoundRect(rect, half, half, barPaint)
            }
            bottom = rect.top
        }
    }

    override fun setAlpha(alpha: Int) {
        barPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        barPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
