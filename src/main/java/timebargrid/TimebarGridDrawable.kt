/*
 * Draws the grid lines of one TimebarGrid, each from just under the label area down to the bottom
 * of the bounds. Each line and its label take their colors and text from a GridLineLabel found in
 * labels. The sizes are public fields that the owner sets before drawing, and nothing here redraws
 * when they change.
 */
package timebargrid

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.calvalio.droid.shared.model.cpp.search.timebar.TimebarGrid
import com.calvalio.droid.shared.model.cpp.search.timebar.TimebarGridLine
import unnamed.GridLineLabel

/**
 * The hour grid behind the timebar schedule: a vertical line per grid line at its x position (dp,
 * from the grid's x position), the line's label above it. Lines without a label are not drawn.
 */
class TimebarGridDrawable(context: Context) : Drawable() {
    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var drawAlpha = 255
    var style: TimebarGridStyle? = null
    var lineWidth = 0
    var labelHeight = 0
    var labelLineHeight = 0f
    var labelSeparation = 0
    var hairlineWidth = 0f
    var grid: TimebarGrid? = null
    val labels: MutableMap<TimebarGridLine, GridLineLabel> = HashMap()

    override fun draw(canvas: Canvas) {
        val grid = grid ?: return
        val height = bounds.height().toFloat()
        paint.textSize = labelLineHeight
        for (line in grid.lines) {
            val label = labels[line] ?: continue
            // The dp offset is turned into pixels. For example, a grid x of 10, a line x of 30 and
            // a density of 2 put the line at 80 px.
            val x = ((grid.xPosition + line.xPosition) * density).toFloat()
            paint.color = label.lineColor
            // Setting the color also replaces the paint's alpha, so the drawable's alpha is
            // applied again after each color change.
            paint.alpha = drawAlpha
            // Keeps the stroke at least as wide as hairlineWidth.
            paint.strokeWidth = maxOf(lineWidth.toFloat(), hairlineWidth)
            // The line starts labelSeparation below the label's baseline at labelHeight, so it
            // stays clear of the text.
            canvas.drawLine(x, (labelHeight + labelSeparation).toFloat(), x, height, paint)
            paint.color = label.textColor
            paint.alpha = drawAlpha
            canvas.drawText(label.text, x, labelHeight.toFloat(), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = drawAlpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
