// Stand-in for androidx.compose.ui.layout's positionInRoot and boundsInRoot: the stand-in lays
// nothing out, so an element stands at the root's origin with its own size.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

fun LayoutCoordinates.positionInRoot(): Offset = Offset.Zero

fun LayoutCoordinates.boundsInRoot(): Rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
