package unnamed

/**
 * The horizontal offset of a sliding question: incoming content (kind 0) starts a full width
 * away on the side sign names, outgoing content (kind 1) leaves a full width to the other side.
 */
class SlideDirectionLambda(private val sign: Int, private val density: DensityProvider, private val kind: Byte) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = if (kind.toInt() == 0) sign * fullWidth else -sign * fullWidth
}
