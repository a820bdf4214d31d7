// Stand-in for Compose foundation's lazy layout measure results (list, grid and staggered grid),
// the snapshot state that holds them and the remeasurement hook, under the names the scroll
// lambdas of LambdaSwitch use. Nothing is laid out, so a result is never shifted by a scroll.
package unnamed

/** A state holding the last measure result. */
interface SnapshotState {
    fun getValue(): Any?
}

/** Asks the lazy layout for a new measure pass. */
interface RemeasureNode {
    fun l()
}

open class ListLayoutSnapshot {
    /** The result moved by delta pixels without a new measure pass, or null when that is not possible. */
    fun shiftedBy(delta: Int, updateAnimations: Boolean): ListLayoutSnapshot? = null

    // The layout info the snap and fling code reads (LazyListLayoutInfo): nothing is laid out,
    // so no item is visible and the viewport is empty.
    @JvmField var visibleItems: List<VisibleItemInfo> = emptyList()
    @JvmField var beforeContentPadding: Int = 0
    @JvmField var afterContentPadding: Int = 0
    @JvmField var totalItemsCount: Int = 0
    @JvmField var orientation: androidx.compose.foundation.gestures.Orientation = androidx.compose.foundation.gestures.Orientation.Vertical
    @JvmField var density: ScreenDensity? = null

    /** The viewport's size, width in the upper 32 bits. */
    fun viewportSize(): Long = 0L
}

open class GridLayoutSnapshot {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): GridLayoutSnapshot? = null

    // The grid's layout info (LazyGridLayoutInfo): nothing is laid out, so no item is visible.
    @JvmField var visibleItems: List<GridItemSnapshot> = emptyList()
    @JvmField var orientation: androidx.compose.foundation.gestures.Orientation = androidx.compose.foundation.gestures.Orientation.Vertical

    /** What the last measure gave (its measure result); nothing is measured, so none. */
    @JvmField var result: Any? = null
}

open class StaggeredLayoutSnapshot {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): StaggeredLayoutSnapshot? = null
}

/** g: the list's viewport size, width in the upper 32 bits; nothing is laid out, so it is 0 (also before the first measure). */
fun ListLayoutSnapshot?.g(): Long = 0L

/** A visible item of a lazy list: its size and offset along the list, and whether it scrolls. */
class VisibleItemInfo(@JvmField val size: Int, @JvmField val offset: Int, @JvmField val nonScrollable: Boolean)

/** Where a snapping list puts an item: its offset in the viewport for the given sizes and paddings. */
fun interface SnapAnchor {
    fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int): Float
}

/** A visible item of a lazy grid: its row and column. */
class GridItemSnapshot(@JvmField val row: Int, @JvmField val column: Int)
