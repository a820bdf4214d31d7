// Stand-in for com.google.accompanist.drawablepainter: a painter that holds the drawable it would
// draw (Compose here draws nothing).
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class DrawablePainter(val drawable: Drawable?) : Painter()

@Composable
fun rememberDrawablePainter(drawable: Drawable?): Painter = DrawablePainter(drawable)

/** The painter rememberDrawablePainter gives for no drawable: it draws nothing. */
object EmptyPainter : Painter()
