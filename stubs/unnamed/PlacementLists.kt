// Stand-in for Compose foundation's measureWithTextRangeMeasureConstraints (the link measure policy of
// BasicText): link overlays are measured over the ranges of the text's layout. The stand-in lays out
// no text, so there are no link ranges and nothing to place.
package unnamed

object PlacementLists {
    /** The (placeable, offset) pairs to place; null when there are none. */
    @JvmStatic
    fun resolve(measurables: List<*>, shouldMeasureLinks: () -> Any?): List<*>? = null
}
