// Stand-in for Compose foundation's size modifier elements under the names SizeModifiers builds them
// by: SizeBoundsElement is SizeElement (Modifier.size, width, height and their min/max forms),
// SizeInElement is UnspecifiedConstraintsElement (defaultMinSize), and AlignmentCallback the
// alignment callback of WrapContentElement. The elements keep their values; nothing measures them.
package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.LayoutDirection

/** Sizes in dp; NaN is an unspecified bound. */
class SizeBoundsElement(
    @JvmField val minWidth: Float,
    @JvmField val minHeight: Float,
    @JvmField val maxWidth: Float,
    @JvmField val maxHeight: Float,
    @JvmField val enforceIncoming: Boolean,
) : Modifier3.Element {
    /** With a defaults mask: a set bit (1 minWidth, 2 minHeight, 4 maxWidth, 8 maxHeight) leaves that bound unspecified. */
    constructor(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean, defaults: Int) : this(
        if (defaults and 1 != 0) Float.NaN else minWidth,
        if (defaults and 2 != 0) Float.NaN else minHeight,
        if (defaults and 4 != 0) Float.NaN else maxWidth,
        if (defaults and 8 != 0) Float.NaN else maxHeight,
        enforceIncoming,
    )
}

/** defaultMinSize: the minimum width and height in dp, NaN where unspecified. */
class SizeInElement(@JvmField val minWidth: Float, @JvmField val minHeight: Float) : Modifier3.Element

/**
 * The offset of wrapped content: given the space left around the content (an IntSize packed as
 * Compose packs it, width high) and the layout direction, the alignment places the content in it.
 * kind 15 aligns horizontally, 16 vertically, 17 both; the result is an IntOffset packed the same way.
 */
class AlignmentCallback(@JvmField val alignment: Any, @JvmField val kind: Byte) : BinaryInvoker {
    override fun invoke(obj: Any?, obj2: Any?): Any {
        val space = obj as Long
        val rtl = obj2 == LayoutDirection.Rtl
        val (horizontalBias, verticalBias) = when (alignment) {
            is BiasAlignment -> alignment.horizontalBias to alignment.verticalBias
            is BiasAlignment.Horizontal -> alignment.bias to 0f
            is BiasAlignment.Vertical -> 0f to alignment.bias
            else -> 0f to 0f
        }
        fun offset(available: Int, bias: Float) = Math.round(available / 2f * (1 + bias))
        val x = if (kind.toInt() == 16) 0 else offset((space shr 32).toInt(), if (rtl) -horizontalBias else horizontalBias)
        val y = if (kind.toInt() == 15) 0 else offset(space.toInt(), verticalBias)
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
