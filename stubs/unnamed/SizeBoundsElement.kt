// Stand-in for Compose's SizeElement (Modifier.size, width, height, sizeIn, requiredSize...): the
// bounds in dp are kept; nothing is measured. A set bit of mask (1 minWidth, 2 minHeight,
// 4 maxWidth, 8 maxHeight) leaves that bound unspecified (NaN), as the constructor's defaults do.
package unnamed

class SizeBoundsElement @JvmOverloads constructor(
    minWidth: Float,
    minHeight: Float,
    maxWidth: Float,
    maxHeight: Float,
    @JvmField val enforceIncoming: Boolean,
    mask: Int = 0,
) : Modifier3.Element {
    @JvmField val minWidth: Float = if (mask and 1 != 0) Float.NaN else minWidth
    @JvmField val minHeight: Float = if (mask and 2 != 0) Float.NaN else minHeight
    @JvmField val maxWidth: Float = if (mask and 4 != 0) Float.NaN else maxWidth
    @JvmField val maxHeight: Float = if (mask and 8 != 0) Float.NaN else maxHeight

    override fun equals(other: Any?): Boolean = other is SizeBoundsElement &&
        other.minWidth.equals(minWidth) && other.minHeight.equals(minHeight) &&
        other.maxWidth.equals(maxWidth) && other.maxHeight.equals(maxHeight) && other.enforceIncoming == enforceIncoming

    override fun hashCode(): Int =
        (((minWidth.hashCode() * 31 + minHeight.hashCode()) * 31 + maxWidth.hashCode()) * 31 + maxHeight.hashCode()) * 31 +
            enforceIncoming.hashCode()
}
