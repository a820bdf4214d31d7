// Stand-in for Compose foundation's CornerBasedShape as the lowered physics code reads it: a rounded
// or cut shape whose corner size (the top-start one, which these shapes share) resolves to pixels.
package unnamed

abstract class CornerShapeBase : ComposeInteractionSource {
    @JvmField val corner: CornerSizeSpec = CornerSizeSpec { shapeSize, density -> cornerPx(shapeSize, density) }

    /** The top-start corner in pixels for a shape of the packed size (width in the high 32 bits). */
    protected abstract fun cornerPx(shapeSize: Long, density: DensityScope): Float
}

/** Stand-in for Compose foundation's CutCornerShape: its corner as a CornerSizeSpec; never drawn. */
open class CutShape(private val cornerSize: CornerSizeSpec) : CornerShapeBase() {
    override fun cornerPx(shapeSize: Long, density: DensityScope): Float = cornerSize.toPx(shapeSize, density)
}
