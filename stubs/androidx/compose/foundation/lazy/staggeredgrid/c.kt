// Stand-in for Compose foundation's LazyStaggeredGridState under its obfuscated name c, with the
// members its scroll lambda uses: o the scroll waiting to be applied, d the state of the last
// measure result, b_2 the lookahead result. Nothing is laid out, so it can scroll neither way.
// The saver (x) keeps each lane's first visible item and its offset.
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.saveable.Saver
import unnamed.RemeasureNode
import unnamed.StaggeredLayoutSnapshot

open class c @JvmOverloads constructor(
    @JvmField val firstVisibleItemIndices: IntArray = IntArray(0),
    @JvmField val firstVisibleItemScrollOffsets: IntArray = IntArray(0),
) {
    companion object {
        /** LazyStaggeredGridState.Saver under its minified name: each lane's first visible item and its offset. */
        @JvmField
        val x: Saver<c, List<IntArray>> = Saver(
            save = { listOf(it.firstVisibleItemIndices, it.firstVisibleItemScrollOffsets) },
            restore = { c(it[0], it[1]) },
        )
    }

    @JvmField var o: Float = 0f
    @JvmField var d: Any? = null
    @JvmField var a_3: Boolean = false
    @JvmField var b_2: StaggeredLayoutSnapshot? = null
    @JvmField var u: Any? = null
    @JvmField var h: RemeasureNode? = null

    /** Whether the grid can scroll backward. */
    fun c(): Boolean = false

    /** Whether the grid can scroll forward. */
    fun b(): Boolean = false

    /** Takes result as the current measure result. */
    fun f(result: StaggeredLayoutSnapshot, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {}

    /** Notes the scroll consumed by result. */
    fun h(consumed: Float, result: StaggeredLayoutSnapshot) {}
}
