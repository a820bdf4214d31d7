// Stand-in for Compose values and scopes under the names the re-homed lambdas in `unnamed` use:
// IntOffset boxed (PackedOffset), padding values (EdgeInsets), a float state (FloatCellImpl), layout
// coordinates with their packed size (Coordinates) and the draw cache scope (DrawCacheScope,
// CacheDrawParams, DrawResult).
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.LayoutDirection

/** An IntOffset: x in the high 32 bits, y in the low 32 bits. */
class PackedOffset(@JvmField val packed: Long)

/** Padding on each side. */
data class EdgeInsets(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
)

/** A float state. */
open class FloatCellImpl(@JvmField var value: Float) {
    fun floatValue(): Float = value
}

/**
 * Layout coordinates: packedSize is the size as an IntSize packs it, width in the high 32 bits, and
 * positionFrom maps a packed offset in [source] into these coordinates (nothing is laid out here, so
 * every layout sits at the origin and the offset stays as it is).
 */
interface Coordinates : LayoutCoordinates {
    fun packedSize(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

    fun positionFrom(source: Coordinates, offset: Long): Long = offset
}

/** What a draw cache is built for: the packed size and the layout direction. */
class CacheDrawParams(@JvmField val packedSize: Long, @JvmField val layoutDirection: LayoutDirection) {
    fun size(): Long = packedSize

    fun getSize(): Long = packedSize

    fun getLayoutDirection(): LayoutDirection = layoutDirection
}

/** The result of a draw cache: the block that draws with it. */
class DrawResult(@JvmField val block: ComposableFunction)

/** The scope a draw cache is built in; onDraw keeps the block that draws. */
open class DrawCacheScope(@JvmField val drawParams: CacheDrawParams) {
    @JvmField
    var drawResult: DrawResult? = null

    fun onDraw(block: ComposableFunction): DrawResult = DrawResult(block).also { drawResult = it }

    /** The params under the name the ticket drawing reads them by. */
    @JvmField
    val params: CacheDrawParams = drawParams

    /** The density the cache is built at: pixels per dp. */
    @JvmField
    var density: Float = 1f

    fun getDensity(): Float = density
}
