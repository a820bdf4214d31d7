package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws and measures the spanned text in the given typeface (kind 0). */
class TypefaceSpanCompat(@JvmField val typeface: Typeface, @JvmField val kind: Byte) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
