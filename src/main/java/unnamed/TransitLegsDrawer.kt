/*
 * Draws colored vertical bars for the visible items of a trip-details list, one per visible item,
 * in the order listState gives them. Each visible item's key is matched by itemId to a
 * TripDetailsListItem, and its bar height comes from the item size plus spacing. Each bar is
 * filled with a vertical gradient from an ambient color to the item color. A running
 * previousBottom, shared across iterations and with the ContinuationBounds objects, makes each bar
 * start where the one before it reached. Transit legs with a continuation section also get
 * gradient bars at startOffset and endOffset.
 */
package unnamed

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.TripDetailsListItem
import sydeto.java.src.TripDetailsListItemType
import sydeto.java.src.TripDetailsTransitLeg
import sydeto.java.src.TripDetailsTripContinuationTransitSection
import kotlin.jvm.internal.Ref

class TransitLegsDrawer(
    val listState: androidx.compose.foundation.lazy.b,
    val items: ArrayList<TripDetailsListItem>,
    val itemSpacing: Float,
    val density: ScreenDensity,
    val lastItemPadding: Float,
    val colors: Colors,
    val isDark: Boolean,
    val startOffset: Float,
    val endOffset: Float,
) : UnaryFunction {
    override fun invoke(o: Any?): Any? {
        val scope = o as DrawingScope
        val visibleLegs = TripDetailsDrawing.legItemTypes
        val visibleItems = listState.h().l
        if (visibleItems.isNotEmpty()) {
            // Starts at 0 and only grows, so each rect's top is the furthest bottom reached so
            // far.
            val previousBottom = Ref.FloatRef()

            // Rebuilt on every draw. If itemIds repeat, associateBy keeps the last item with that
            // id.
            val itemMap = items.associateBy { it.itemId }
            for (item in visibleItems as List<VisibleItemInfo>) {
                val offset = item.offset
                val spacingOffset = offset + itemSpacing
                val listItem = itemMap[item.key]
                val size = item.size

                // Only leg item types get padding: half the item spacing, plus 100dp when a
                // WalkEntranceLeg sits one or two places after this item in items. The look-ahead
                // stops at the end of the list.
                val spacingPadding = if (listItem != null && visibleLegs.contains(listItem.itemType)) {
                    // Extra room when a walk entrance leg follows within the next two items
                    val walkEntranceOffset = run {
                        val targetIndex = items.indexOfFirst { it.itemId == listItem.itemId }
                        if (targetIndex == -1) return@run 0f
                        for (i in 1..2) {
                            val index = targetIndex + i
                            if (index >= items.size) break
                            if (items[index].itemType == TripDetailsListItemType.WalkEntranceLeg) return@run density.toPx(100.0f)
                        }
                        0f
                    }
                    itemSpacing / 2.0f + walkEntranceOffset
                } else {
                    0f
                }
                // Example: size 50, itemSpacing 16, a leg with no walk entrance ahead, not last
                // gives 50 + 8 + 0 = 58. A non-null listItem means items is non-empty, so last()
                // has an element.
                val barHeight = size + spacingPadding +
                    (if (listItem != null && listItem.itemId == items.last().itemId) lastItemPadding else 0f)

                if (listItem != null) {
                    // Uses the last ambient color for leg items that have ambient colors;
                    // otherwise it is the same item color as below, which makes the gradient a
                    // single color.
                    val colors1 = if (listItem.ambientColors.isNotEmpty() && visibleLegs.contains(listItem.itemType)) {
                        listItem.ambientColors.last()
                    } else {
                        TripDetailsDrawing.colorsForItem(listItem.itemId, items, colors)
                    }
                    val itemColors = TripDetailsDrawing.colorsForItem(listItem.itemId, items, colors)
                    val gradientColors = listOf(colors1.asColor(isDark), itemColors.asColor(isDark))
                    // Takes the smaller of previousBottom and spacingOffset, so the gradient ends
                    // at the rect's bottom whenever previousBottom lies above this item.
                    val top = if (previousBottom.element < spacingOffset) previousBottom.element else spacingOffset
                    val gradientEnd = top + barHeight
                    // The gradient covers only the final spacingPadding pixels of the bar, for
                    // example from 50 to 58 in the example above.
                    val brush = Gradients.vertical(gradientColors, gradientEnd - spacingPadding, gradientEnd, 8)
                    // Width is the high 32 bits of the packed scope size, read back as a float.
                    val width = Float.fromBits((scope.size() shr 32).toInt())
                    // Offsets and sizes are packed as two floats in one long: x (or width) high, y (or height) low
                    val topLeft = (0.0f.toRawBits().toLong() shl 32) or
                        (previousBottom.element.toRawBits().toLong() and 0xffffffffL)
                    val rectSize = (width.toRawBits().toLong() shl 32) or
                        (barHeight.toRawBits().toLong() and 0xffffffffL)
                    DrawingScope.drawRect(scope, brush, topLeft, rectSize, 0.0f, null, 0, 120)

                    if (listItem.itemType == TripDetailsListItemType.TransitLeg) {
                        // continue also skips the previousBottom update at the end of this
                        // iteration.
                        val leg = listItem as? TripDetailsTransitLeg ?: continue
                        val hasMagicTransfers = leg.segments.any { it.headerSection is TripDetailsTripContinuationTransitSection }
                        // Extra bars are drawn only when the leg has more than one segment and at
                        // least one segment's header is a continuation section.
                        if (hasMagicTransfers && leg.segments.size > 1) {
                            val ambientColors = leg.ambientColors.map { it.asColor(isDark) }
                            // A single ambient color is doubled so the bar has two color stops.
                            val barColors = if (ambientColors.size == 1) {
                                listOf(ambientColors.first(), ambientColors.first())
                            } else {
                                ambientColors
                            }

                            GradientBars.draw(
                                scope,
                                barColors,
                                ContinuationBounds(startOffset, previousBottom, density, 0),
                                ContinuationBounds(endOffset, previousBottom, density, 1)
                            )
                        }
                    }
                }
                // Keeps the larger bottom. In the example, starting from 0, previousBottom becomes
                // 116 + 58 = 174.
                if (previousBottom.element <= spacingOffset + barHeight) {
                    previousBottom.element = spacingOffset + barHeight
                }
            }
        }
        return Unit
    }
}
