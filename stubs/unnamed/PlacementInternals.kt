// Stand-in for Compose ui's layout internals under the names the re-homed measure and place
// lambdas in `unnamed` use: Placeable (PlaceableItem), the measure scope (MeasureScopeImpl), the
// placement scope (PlacementHandle) with its alignment lines (BoundKeys), and the anchored
// draggable's offset node (AnchoredOffsetNode, AnchoredOffsetState, AnchorSetImpl). Placing records
// where each placeable went; nothing is drawn.
package unnamed

import androidx.compose.foundation.gestures.Orientation

/** A measured child: its size, and where it was last placed. */
open class PlaceableItem(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    var x: Int = 0

    @JvmField
    var y: Int = 0

    /** The parent data of the child it was measured from; none here. */
    open fun parentData(): Any? = null
}

/** The measure scope: density and whether this pass is a lookahead. */
open class MeasureScopeImpl(@JvmField val density: Float = 1f, @JvmField val lookingAhead: Boolean = false) {
    fun roundToPx(dp: Float): Int = Math.round(dp * density)

    fun isLookingAhead(): Boolean = lookingAhead
}

/** An alignment line: a name and how two positions merge. */
class AlignmentKey(@JvmField val name: String)

object BoundKeys {
    @JvmField
    val maxX = AlignmentKey("maxX")

    @JvmField
    val minY = AlignmentKey("minY")
}

/** The placement scope: alignment lines its parent gave, and the placements it made. */
open class PlacementHandle(@JvmField val alignments: Map<AlignmentKey, Float> = emptyMap()) {
    @JvmField
    var inMotionFrame: Boolean = false

    /** The line's position, or [default] when the parent gave none. */
    fun alignedPosition(key: AlignmentKey, default: Float): Float = alignments[key] ?: default

    /** The density of the measure scope the placement runs in. */
    @JvmField
    var density: Float = 1f

    fun roundToPx(dp: Float): Int = Math.round(dp * density)

    fun placeAt(placeable: PlaceableItem, x: Int, y: Int, zIndex: Float) = place(this, placeable, x, y)

    companion object {
        @JvmStatic
        fun place(handle: PlacementHandle, placeable: PlaceableItem, x: Int, y: Int) {
            placeable.x = x
            placeable.y = y
        }

        @JvmStatic
        fun placeWithOffset(handle: PlacementHandle, placeable: PlaceableItem, x: Int, y: Int) =
            place(handle, placeable, x, y)

        /** Places at a packed IntOffset: x in the high 32 bits, y in the low 32 bits. */
        @JvmStatic
        fun placeAtOffset(handle: PlacementHandle, placeable: PlaceableItem, packed: Long) =
            place(handle, placeable, (packed shr 32).toInt(), packed.toInt())

        /** Layout runs left to right here, so a relative placement is the plain one. */
        @JvmStatic
        fun placeRelativeAt(handle: PlacementHandle, placeable: PlaceableItem, x: Int, y: Int) =
            place(handle, placeable, x, y)

        /** Nothing is drawn, so a graphics layer changes nothing about where the child goes. */
        @JvmStatic
        fun placeRelativeWithLayerAt(handle: PlacementHandle, placeable: PlaceableItem, x: Int, y: Int) =
            place(handle, placeable, x, y)

        @JvmStatic
        fun placeWithLayerAt(handle: PlacementHandle, placeable: PlaceableItem, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            place(handle, placeable, x, y)
    }
}

/** The anchors of an anchored draggable: each value's position. */
class AnchorSetImpl(@JvmField val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}

/** An anchored draggable's state: its anchors (d), its target value (h) and its offset (g). */
class AnchoredOffsetState(@JvmField var anchors: AnchorSetImpl, initial: Any?) {
    @JvmField
    val h: MutableValue<Any?> = androidx.compose.runtime.mutableStateOf(initial)

    @JvmField
    var offset: Float = Float.NaN

    fun d(): AnchorSetImpl = anchors

    fun g(): Float = offset
}

/** The modifier node that offsets its child by an anchored state along an orientation. */
class AnchoredOffsetNode(@JvmField val state: AnchoredOffsetState, @JvmField val orientation: Orientation)

/** Material3's badge tokens: a badge wider than arrowMinWidth (dp) holds content; FULL_SIZE (dp) is the large badge's size. */
object Dimens {
    @JvmField
    val arrowMinWidth: Float = 6f

    @JvmField
    val FULL_SIZE: Float = 16f
}
