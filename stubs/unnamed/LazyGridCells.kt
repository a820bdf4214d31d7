// Stand-in for Compose foundation's lazy grid cells under the names the re-homed grid code in
// `unnamed` uses: a fixed count of columns (FixedColumns, GridCells.Fixed), the staggered grid's
// lanes (GridColumns, StaggeredGridCells), and the slots a grid resolved, each lane's size and
// start in pixels (GridSlots, LazyGridSlots; StaggeredGridSlots, LazyStaggeredGridSlots).
package unnamed

class FixedColumns(@JvmField val count: Int)

open class GridColumns

class GridSlots(@JvmField val sizes: IntArray, @JvmField val positions: IntArray)

/** The lanes a staggered grid resolved: each lane's start and size in pixels (LazyStaggeredGridSlots). */
class StaggeredGridSlots(@JvmField val positions: IntArray, @JvmField val sizes: IntArray)
