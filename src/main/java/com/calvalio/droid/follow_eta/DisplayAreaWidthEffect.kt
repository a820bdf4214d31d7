/*
 * Passes the display width to the setter, converting Float to Double.
 */
package com.calvalio.droid.follow_eta

internal suspend fun setDisplayAreaWidthEffect(setDisplayAreaWidth: (Double) -> Unit, displayAreaWidth: Float) =
    setDisplayAreaWidth(displayAreaWidth.toDouble())
