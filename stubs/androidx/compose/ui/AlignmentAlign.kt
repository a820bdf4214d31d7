// Stand-in for androidx.compose.ui.Alignment.Vertical.align, as an addition to the Alignment stand-in:
// the offset of a child of [size] within [space], by the bias (-1 top, 0 centre, 1 bottom).
package androidx.compose.ui

import kotlin.math.roundToInt

fun Alignment.Vertical.align(size: Int, space: Int): Int {
    val bias = (this as? BiasAlignment.Vertical)?.bias ?: -1f
    return ((space - size) / 2f * (1 + bias)).roundToInt()
}
