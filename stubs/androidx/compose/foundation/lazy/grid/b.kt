// Stand-in for Compose foundation's LazyGridState under its obfuscated name b, with the members
// its scroll lambda uses: g the scroll waiting to be applied, e the state of the last measure
// result, c the lookahead result. Nothing is laid out, so it can scroll neither way.
package androidx.compose.foundation.lazy.grid

import unnamed.GridLayoutSnapshot
import unnamed.RemeasureNode

open class b(
    @JvmField val firstVisibleItemIndex: Int,
    @JvmField val firstVisibleItemScrollOffset: Int,
    @JvmField val anchorState: Any?,
) {
    @JvmField var g: Float = 0f
    @JvmField var e: Any? = null
    @JvmField var b_2: Boolean = false
    @JvmField var c: GridLayoutSnapshot? = null
    @JvmField var r: Any? = null
    @JvmField var j: RemeasureNode? = null

    /** Whether the grid can scroll backward. */
    fun c(): Boolean = false

    /** Whether the grid can scroll forward. */
    fun b(): Boolean = false

    /** Takes result as the current measure result. */
    fun f(result: GridLayoutSnapshot, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {}

    /** Notes the scroll consumed by result. */
    fun h(consumed: Float, result: GridLayoutSnapshot?) {}

    /** The current measure result. */
    fun g(): GridLayoutSnapshot? = (e as? unnamed.SnapshotState)?.getValue() as? GridLayoutSnapshot
}
