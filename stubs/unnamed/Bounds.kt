// Stand-in for androidx.compose.ui.geometry.Rect under the name the re-homed lambdas in `unnamed` give it: a
// rectangle in px.
package unnamed

data class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /** The rectangle moved by offset, an Offset packed as Compose packs it (x's float bits high, y's low). */
    fun translate(offset: Long): Bounds {
        val dx = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val dy = java.lang.Float.intBitsToFloat(offset.toInt())
        return Bounds(left + dx, top + dy, right + dx, bottom + dy)
    }

    companion object {
        @JvmField
        val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}
