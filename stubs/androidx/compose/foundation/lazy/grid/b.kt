// Stand-in for Compose foundation's LazyGridState under its obfuscated name b, with the members
// its scroll lambda uses: g the scroll waiting to be applied, e the state of the last measure
// result, c the lookahead result. Nothing is laid out, so it can scroll neither way.
// The saver (w) keeps the first visible item and its offset.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.saveable.Saver
import unnamed.GridLayoutSnapshot
import unnamed.RemeasureNode

open class b(
    @JvmField val firstVisibleItemIndex: Int,
    @JvmField val firstVisibleItemScrollOffset: Int,
    @JvmField val anchorState: Any?,
) {
    /** A state at a first visible item and its scroll offset, as the saver restores it. */
    constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
        this(firstVisibleItemIndex, firstVisibleItemScrollOffset, null)

    companion object {
        /** LazyGridState.Saver under its minified name: the first visible item and its offset. */
        @JvmField
        val w: Saver<b, List<Int>> = Saver(
            save = { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) },
            restore = { b(it[0], it[1]) },
        )
    }

    /** The scroll position: a is the first visible item's index and b its scroll offset; nothing scrolls here. */
    @JvmField val d: Position = Position(firstVisibleItemIndex, firstVisibleItemScrollOffset)

    class Position(private val index: Int, private val offset: Int) {
        fun a(): Int = index

        fun b(): Int = offset
    }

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
