// Stand-in for Compose foundation's lazy grid line internals under the names the re-homed code in
// `unnamed` gives them: an item's span (ItemSpan, GridItemSpan), a line's configuration, the span
// layout provider (LineConfigSource), the line provider's child constraints (SpanConstraints), the
// measurer of a line (LineMeasurer) and boxed constraints (ConstraintsBox, Constraints).
package unnamed

/** GridItemSpan: how many slots an item takes, packed. */
class ItemSpan(@JvmField val packedValue: Long)

/** A line of the grid: the index of its first item and the spans of its items. */
class LineConfiguration(@JvmField val firstItemIndex: Int, @JvmField val spans: List<ItemSpan>)

/** LazyGridSpanLayoutProvider: the slots of a line and the configuration of each line. */
interface LineConfigSource {
    val slotCount: Int

    fun configurationFor(lineIndex: Int): LineConfiguration

    /** The number of slots the items of that line take together. */
    fun spanOf(lineIndex: Int): Int
}

/** LazyGridMeasuredLineProvider: the constraints of a child that starts at startSlot and spans span slots. */
abstract class SpanConstraints(@JvmField val lineSource: LineConfigSource) {
    abstract fun constraintsFor(startSlot: Int, span: Int): Long
}

/** Measures the line at index from its first slot over span slots, with spacing between items. */
abstract class LineMeasurer(@JvmField val spacing: Int) {
    abstract fun measureLine(index: Int, startSlot: Int, span: Int, spacing: Int, constraints: Long): Any?
}

/** Constraints packed into a Long, as a value. */
class ConstraintsBox(@JvmField val value: Long)
