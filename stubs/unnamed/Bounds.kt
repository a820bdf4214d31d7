// Stand-in for androidx.compose.ui.geometry.Rect under the name the re-homed lambdas in `unnamed` give it: a
// rectangle in px.
package unnamed

data class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    companion object {
        @JvmField
        val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}
