package unnamed

/**
 * Small blocks over the current density, chosen by kind. 2 gives an offset in dp (an Action0), 6
 * is a draw block (nothing is drawn here), and 10, 11 and 12 give an IntOffset for an offset
 * modifier. Each offset kind gives the offset at the origin. 1 is the text magnifier's size
 * callback: the size it is given (a DpSize) goes to sizeState in whole pixels, as a packed IntSize
 * (width in the high 32 bits).
 */
class DensityLambda(val density: Any?, val kind: Byte) : Action0<Any?>, Action1<Any?>, ComposableFunction {
    /** The state kind 1 keeps the magnifier's size in. */
    var sizeState: Any? = null

    constructor(density: Any?, sizeState: Any?, kind: Byte) : this(density, kind) {
        this.sizeState = sizeState
    }

    override fun invoke(): Any? = Dp(0.0f)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind.toInt()) {
        1 -> {
            val size = o as androidx.compose.ui.unit.DpSize
            val screen = density as androidx.compose.ui.unit.Density
            val width = with(screen) { size.width.roundToPx() }
            val height = with(screen) { size.height.roundToPx() }
            (sizeState as MutableValue<Any?>).setValue(PackedSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)))
            Unit
        }
        6 -> Unit
        else -> PackedOffset(0L)
    }
}
