// Stand-in for Compose foundation's scrolling internals under their obfuscated names: w is the
// ScrollingLogic of a scrollable (its direction, the source j of its scroll, and d, which dispatches a delta to the scrollable
// state through scope k and gives back what was consumed), h the node that scrolls a child into
// view (A its logic, B whether its direction is reversed), o the scrollable node (V0 reversed) and
// z the animation state of a bring-into-view request.
package androidx.compose.foundation.gestures

/** Scrolls by a delta along [orientation] through [consume], which returns the part it used. */
open class w(
    @JvmField val orientation: Orientation = Orientation.Vertical,
    @JvmField val reverseDirection: Boolean = false,
    @JvmField val consume: (Float) -> Float = { it },
) {
    /** The scope deltas are dispatched in. */
    @JvmField
    var k: Any? = null

    /** The source of the scroll being dispatched (NestedScrollSource; 1 is user input). */
    @JvmField
    var j: Int = 1

    /** reverseIfNeeded for a float. */
    fun e(value: Float): Float = if (reverseDirection) -value else value

    /** reverseIfNeeded for a packed offset. */
    fun f(offset: Long): Long = if (reverseDirection) i(-h(offset)) else offset

    /** The packed offset of a delta on this orientation's axis. */
    fun i(value: Float): Long {
        val bits = value.toRawBits().toLong() and 0xFFFFFFFFL
        return if (orientation == Orientation.Horizontal) bits shl 32 else bits
    }

    /** The delta on this orientation's axis of a packed offset. */
    fun h(offset: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) offset shr 32 else offset).toInt())

    /** Dispatches [offset] in [scope] from [source]; gives back the consumed offset. */
    fun d(scope: Any?, offset: Long, source: Int): Long = i(consume(h(offset)))
}

/** The node that scrolls a child into view. */
open class h(@JvmField val A: w, @JvmField val B: Boolean) {
    /** The queue of bring-into-view requests, newest last. */
    @JvmField
    val L: unnamed.RequestQueue = unnamed.RequestQueue()

    /** Whether the focused child is to be kept in view; H gives its bounds. */
    @JvmField
    var M: Boolean = false

    @JvmField
    var H: () -> unnamed.Bounds? = { null }

    /** The packed size of the viewport; -1 until placed. */
    @JvmField
    var Q: Long = -1L

    /** The coordinates of the viewport; nothing is laid out, so there are none. */
    fun l1(): Any? = null

    /** The packed offset of [bounds] in [coordinates] relative to the viewport: nothing moves, so zero. */
    fun o1(bounds: unnamed.Bounds, coordinates: Any?, offset: Long): Long = 0L

    /** The scroll offset that brings the queued requests into view: nothing is laid out, so none. */
    fun k1(progress: unnamed.ScrollProgress, offset: Long): Long = 0L

    companion object {
        /** Whether [bounds] lies within the viewport of [node]; with no viewport it is taken as visible. */
        @JvmStatic
        fun m1(node: h, bounds: unnamed.Bounds, offset: Long, size: Long, mask: Int): Boolean = true
    }
}

/** The scrollable node. */
open class o(@JvmField val V0: Boolean)

/** The animation state of a bring-into-view request. */
open class z {
    /** The offset still to scroll. */
    @JvmField
    var e: Long = 0L
}
