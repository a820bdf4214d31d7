/*
 * Measures the text's width in pixels with a fresh Paint that carries only this view's text size.
 */
package com.belsavik.justride.sdk.ui

import android.graphics.Paint
import android.widget.TextView

internal fun TextView.getMeasuredTextWidth(): Float {
    val paint = Paint()

    paint.textSize = textSize

    return paint.measureText(text.toString())
}
