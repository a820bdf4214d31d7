/*
 * Implements a one-argument callback whose work is picked by a byte tag fixed at construction. Tag
 * 0 records the state objects a derived-state calculation reads. Tag 1 places one horizontally
 * scrolling text placeable after updating its scroller from the cursor rectangle. Any other tag
 * lays out a list of placeables in a row by alignment. The three untyped slots and the integer
 * offset mean something different for each tag, so a tag must be paired with objects of the types
 * its branch casts to.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import sydeto.java.src.TripPlannerResultsAlignment
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback; [tag] selects between tracking a derived state's
 * dependencies, placing horizontally scrolled text, and placing items by
 * [TripPlannerResultsAlignment].
 */
class AlignmentPlacementAction : Action1 {
    /**
     * Selects the branch in invoke; 0 and 1 have their own branches and every other value falls
     * through to alignment placement.
     */
    @JvmField
    val tag: Byte

    /**
     * Untyped payload slot read according to tag; for alignment placement, first is the alignment,
     * second the placeable list and third the shared extra width.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val offset: Int

    /**
     * Builds the alignment variant; startOffset is the x from which Right alignment places items
     * leftward, and ref holds an extra width added beside one item.
     */
    constructor(alignment: TripPlannerResultsAlignment, items: ArrayList<*>, startOffset: Int, ref: Ref.IntRef) {
        tag = 2
        first = alignment
        second = items
        offset = startOffset
        third = ref
    }

    /**
     * General constructor for any tag; its parameter order puts offset second, unlike the field
     * order.
     */
    constructor(tag: Byte, offset: Int, first: Any?, second: Any?, third: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.offset = offset
    }

    /**
     * scope is a state object for tag 0 and a placement context for the other tags; Unit marks a
     * completed branch and null a reported error.
     */
    override fun invoke(scope: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val derivedState = first as DerivedStateHolder
                val nestingCounter = second as IntCounter
                val dependencies = third as DependencyNestingMap
                // A calculation that reads its own state is reported and yields null instead of
                // Unit.
                if (scope !== derivedState) {
                    if (scope is TrackedStateObject) {
                        // Depth relative to where this calculation started; a counter at 3 with
                        // offset 1 gives 2.
                        val nesting = nestingCounter.value - offset
                        // A negative index means the dependency is new, so the comparison uses
                        // Int.MAX_VALUE and the fresh nesting wins.
                        val index = dependencies.findIndex(scope)
                        // Keep the smallest nesting level seen for this dependency
                        dependencies.set(Math.min(nesting, if (index >= 0) dependencies.values[index] else Int.MAX_VALUE), scope)
                    }
                } else {
                    Preconditions.reportError("A derived state calculation cannot read itself")
                    return null
                }
            }

            1 -> {
                val layout = first as HorizontalScrollLayout
                val measureScope: LayoutDirectionProvider = second as MeasureScopeHandle
                val placeable = third as PlaceableItem
                val placement = scope as PlacementContext
                // The cursor rectangle comes from the cursor offset, transformed text and latest
                // text layout, which may be null, with right-to-left direction taken into account.
                val cursorOffset = layout.cursorOffset
                val scrollerPosition = layout.scrollerPosition
                val transformedText = layout.transformedText
                val textLayout = layout.layoutResultProvider.invoke() as TextLayoutHolder?
                val cursorRect = CursorGeometry.cursorRect(
                    placement,
                    cursorOffset,
                    transformedText,
                    textLayout?.layoutResult,
                    measureScope.layoutDirection == LayoutDirection.Rtl,
                    placeable.width
                )
                // The scroller is updated before currentOffset is read on the next line, so
                // placement reflects this pass's cursor rectangle.
                scrollerPosition.update(Orientation.Horizontal, cursorRect, offset, placeable.width)
                // Content shifts left by the rounded scroll amount; a scroll of 12.6 places the
                // text at x = -13.
                PlacementContext.placeRelative(placement, placeable, Math.round(-scrollerPosition.currentOffset()), 0)
            }

            else -> {
                val alignment = first as TripPlannerResultsAlignment
                val items = second as ArrayList<*>
                val ref = third as Ref.IntRef
                val placement = scope as PlacementContext
                when (alignment) {
                    TripPlannerResultsAlignment.Left -> {
                        // Each x is the sum of the widths before it, with the first item widened
                        // by ref.element; widths 40 and 30 with ref 8 put the second item at 48.
                        var cumulative = 0
                        items.forEachIndexed { index, item ->
                            val placeable = item as PlaceableItem
                            PlacementContext.placeRelative(placement, placeable, cumulative, 0)
                            var width = placeable.width
                            if (index == 0) {
                                width += ref.element
                            }
                            cumulative += width
                        }
                    }

                    TripPlannerResultsAlignment.Right -> {
                        // Starts at offset and subtracts each width before placing, in the order
                        // V0 yields; the item at index 1 also subtracts ref.element. Offset 100,
                        // widths 40 then 30 and ref 8 give x = 60 and 22.
                        var currentX = offset
                        kotlin.collections.a.V0(items).forEachIndexed { index, item ->
                            val placeable = item as PlaceableItem
                            currentX -= if (index == 1) placeable.width + ref.element else placeable.width
                            PlacementContext.placeRelative(placement, placeable, currentX, 0)
                        }
                    }

                    else -> {
                        // Any alignment other than Left or Right is reported as unexpected and
                        // yields null.
                        IllegalStateLogger.unexpectedValue()
                        return null
                    }
                }
            }
        }
        return Unit
    }
}
