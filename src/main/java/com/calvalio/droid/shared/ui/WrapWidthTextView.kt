package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.ceil

class WrapWidthTextView(context: Context, attributeSet: AttributeSet) : TextView(context, attributeSet) {
    /**
     * Narrows the measured width to the widest wrapped line. For example, lines of 80.2 and 120.4
     * px give 121 plus compound padding. The height is kept, and a null layout leaves super's
     * result.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        layout?.run {
            var maxLineWidth = 0.0
            for (i in 0 until this.lineCount) {
                if (this.getLineWidth(i) > maxLineWidth) {
                    maxLineWidth = this.getLineWidth(i).toDouble()
                }
            }
            val width: Int = ceil(maxLineWidth).toInt()
            setMeasuredDimension(width + compoundPaddingLeft + compoundPaddingRight, measuredHeight)
        }
    }
}
