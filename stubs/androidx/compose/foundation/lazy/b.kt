// Stand-in for Compose foundation's lazy list state under its obfuscated name b: e its scroll
// position, whose f is the state of the visible index range. The saver (y) keeps the first visible
// item and its offset.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.saveable.Saver
import unnamed.StateReader

open class b(@JvmField val e: Position) {
    /** A state at a first visible item and its scroll offset, as the saver restores it. */
    constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
        this(Position(StateReader { null }, firstVisibleItemIndex, firstVisibleItemScrollOffset))

    /** The scroll position; f reads the nearest visible index range. */
    class Position @JvmOverloads constructor(@JvmField val f: StateReader, private var index: Int = 0, private var offset: Int = 0) {
        /** a is the first visible item's index and b its scroll offset in pixels; they change only when the state is told to scroll to an item. */
        fun a(): Int = index

        fun b(): Int = offset

        internal fun moveTo(index: Int, offset: Int) {
            this.index = index
            this.offset = offset
        }
    }

    /** animateScrollToItem: nothing is laid out, so the position moves to the item at once. */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        e.moveTo(index, scrollOffset)
    }

    companion object {
        /** LazyListState.Saver under its minified name: the first visible item and its offset. */
        @JvmField
        val y: Saver<b, List<Int>> = Saver(
            save = { listOf(it.e.a(), it.e.b()) },
            restore = { b(it[0], it[1]) },
        )
    }

    // The members its scroll lambda uses: h the scroll waiting to be applied, f the state of the
    // last measure result, c the lookahead result. Nothing is laid out, so it can scroll neither way.
    @JvmField var h: Float = 0f
    @JvmField var d: Boolean = false
    @JvmField var f: Any? = null
    @JvmField var b_2: Boolean = false
    @JvmField var c: unnamed.ListLayoutSnapshot? = null
    @JvmField var w: Any? = null
    @JvmField var l: unnamed.RemeasureNode? = null

    /** isScrollInProgress: nothing scrolls here, so no scroll is ever in progress. */
    val isScrollInProgress: Boolean get() = false

    /** Whether the list can scroll backward. */
    fun c(): Boolean = false

    /** Whether the list can scroll forward. */
    fun b(): Boolean = false

    /** Takes result as the current measure result. */
    fun g(result: unnamed.ListLayoutSnapshot, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {}

    /** Notes the scroll consumed by result. */
    fun i(consumed: Float, result: unnamed.ListLayoutSnapshot?) {}

    /** The current measure result. */
    fun h(): unnamed.ListLayoutSnapshot? = (f as? unnamed.SnapshotState)?.getValue() as? unnamed.ListLayoutSnapshot
}
