package unnamed

/**
 * Small blocks over the current density, chosen by kind. 2 gives an offset in dp (an Action0), 6
 * is a draw block (nothing is drawn here), and 10, 11 and 12 give an IntOffset for an offset
 * modifier. Each offset kind gives the offset at the origin.
 */
class DensityLambda(val density: Any?, val kind: Byte) : Action0<Any?>, Action1<Any?>, ComposableFunction {
    override fun invoke(): Any? = Dp(0.0f)

    override fun invoke(o: Any?): Any? = when (kind.toInt()) {
        6 -> Unit
        else -> PackedOffset(0L)
    }
}
