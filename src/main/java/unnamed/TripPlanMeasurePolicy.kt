/*
 * Measures one of two row layouts, picked by the mode byte. Mode 0 lays out a row of tags, drops
 * any tag that doesn't fit, and may reserve room for a trailing "plus" image. Any other mode lays
 * out a trip-plan row whose width must cover both its children and a timebar built from single
 * legs. The item and extra values change meaning with the mode: a TagList and an optional max
 * width, or a TripPlanCell and an alignment. They are cast on use, and the sizes and placeables
 * are then handed to the object passed to layout.
 */
package unnamed

import sydeto.java.src.TagList
import sydeto.java.src.Timebar
import sydeto.java.src.TimebarLegSingle
import sydeto.java.src.TripPlanCell
import sydeto.java.src.TripPlannerResultsAlignment
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class TripPlanMeasurePolicy(
    private val item: Any?,
    private val density: LayoutDensity,
    private val extra: Comparable<*>?,
    private val mode: Byte
) : LayoutMeasurePolicy {

    override fun measure(measureScope: LayoutMeasureScope, measurables: List<LayoutMeasurable>, constraints: Long): LayoutMeasureResult? {
        if (this.mode.toInt() == 0) {
            // Everything except the "plus" image is laid out as a tag
            val tags = StringHelper.newList(measurables)
            val iterator = measurables.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (ComposeRowAlignment.layoutId(next) != "plusImage") {
                    tags.add(next)
                }
            }
            val placeables = ArrayList<LayoutPlaceable>(CollectionSizes.sizeOrDefault(tags, 10))
            var totalWidth = 0
            for (tag in tags) {
                val placeable = (tag as LayoutMeasurable).sampleAt(constraints)
                totalWidth += placeable.measuredWidth
                placeables.add(placeable)
            }
            val spacing = (item as TagList).getSpacing()
            // Spacing is converted by the density and rounded once. The same whole-pixel value is
            // used for the required width, for each gap while choosing tags, and for placement.
            val spacingPx = MathUtils.roundToInt(density.pxToSp(spacing))
            val gaps = tags.size - 1
            // With n tags there are n-1 gaps; an empty list gives -1, which is clamped to 0. For
            // example, tags 40, 50 and 60 wide with 8px spacing need 2*8+150 = 166.
            val requiredWidth = (if (gaps < 0) 0 else gaps) * spacingPx + totalWidth
            val availableWidth = Ref.IntRef()
            val maxWidth = extra as DpValue?
            availableWidth.element = if (maxWidth != null) MathUtils.roundToInt(density.pxToSp(maxWidth.value)) else requiredWidth
            // The height is the tallest of all measured tags, including tags later dropped, and is
            // 0 when there are none.
            var maxHeight = 0
            val heightIterator = placeables.iterator()
            if (heightIterator.hasNext()) {
                var tallest = heightIterator.next().measuredHeight
                while (heightIterator.hasNext()) {
                    val height = heightIterator.next().measuredHeight
                    if (tallest < height) {
                        tallest = height
                    }
                }
                maxHeight = tallest
            }
            // The "plus" image is only measured when not all tags fit
            val plusPlaceable = Ref.ObjectRef<LayoutPlaceable?>()
            // If no child has the "plusImage" layout id, the ref stays null and its width counts
            // as 0.
            if (requiredWidth > availableWidth.element) {
                var plusMeasurable: LayoutMeasurable? = null
                for (candidate in measurables) {
                    if (ComposeRowAlignment.layoutId(candidate) == "plusImage") {
                        plusMeasurable = candidate
                        break
                    }
                }
                plusPlaceable.element = plusMeasurable?.sampleAt(constraints)
            }
            val plusWidth = plusPlaceable.element?.measuredWidth ?: 0
            val visibleTags = ArrayList<LayoutPlaceable>()
            var usedWidth = 0
            // A greedy pass in the original order. A tag is kept only if the used width, its
            // width, its leading gap and the reserved plus width still fit. A skipped tag does not
            // stop later, narrower ones. For example, with available 120, plus 20, spacing 8 and
            // widths 60, 50, 30, the pass keeps 60 (80), skips 50 (138) and keeps 30 (118), so the
            // used width is 98.
            for (placeable in placeables) {
                val gap = if (visibleTags.isNotEmpty()) spacingPx else 0
                val width = placeable.measuredWidth
                if (Helpers.sumInts(usedWidth, width, gap, plusWidth) <= availableWidth.element) {
                    usedWidth += width + gap
                    visibleTags.add(placeable)
                }
            }
            // The reported width is the kept tags plus the plus image width, which can be less
            // than the available width.
            return LayoutMeasureScope.layout(measureScope, usedWidth + plusWidth, maxHeight, FunctionHandlers(visibleTags, plusPlaceable, availableWidth, maxHeight, spacingPx))
        }
        // Any mode other than 0 measures every child with the incoming constraints and sums their
        // widths.
        val placeables = ArrayList<LayoutPlaceable>(CollectionSizes.sizeOrDefault(measurables, 10))
        val measurableIterator = measurables.iterator()
        while (measurableIterator.hasNext()) {
            placeables.add(measurableIterator.next().sampleAt(constraints))
        }
        var totalWidth = 0
        for (placeable in placeables) {
            totalWidth += placeable.measuredWidth
        }
        val timebar: Timebar = (item as TripPlanCell).getTimebar()
        val legs = timebar.getLegs()
        val singleLegs = ArrayList<TimebarLegSingle>()
        // Only TimebarLegSingle legs count toward the timebar width; other leg kinds are ignored.
        for (leg in legs) {
            if (leg is TimebarLegSingle) {
                singleLegs.add(leg)
            }
        }
        var legsWidth = 0.0
        for (leg in singleLegs) {
            legsWidth += ColorSpecHelper.resolveSize(leg.getWidth(), density).toDouble()
        }
        val legSpacing = ColorSpecHelper.resolveSize(timebar.getLegSpacing(), density).toDouble()
        val gaps = singleLegs.size - 1
        // Leg widths plus spacing for n-1 gaps, then converted and rounded. For example, legs of
        // 20, 30 and 40 with spacing 4 give 98 before conversion.
        val timebarWidth = MathUtils.roundToInt(density.pxToSp((legSpacing * (if (gaps < 0) 0 else gaps) + legsWidth).toFloat()))
        val leadingSpace = Ref.IntRef()
        // The leading space starts at a converted 8. It grows when the timebar is wider than the
        // children plus that space. For example, with timebar 200, children 150 and base 8, 200 >
        // 158, so the leading space becomes 50.
        leadingSpace.element = MathUtils.roundToInt(density.pxToSp(8.0f))
        if (timebarWidth > leadingSpace.element + totalWidth) {
            leadingSpace.element = timebarWidth - totalWidth
        }
        // The width is the larger of the timebar width and the children plus the base leading
        // space. A value of 131071 or more gives a width of 0.
        val max = Math.max(timebarWidth, MathUtils.roundToInt(density.pxToSp(8.0f)) + totalWidth)
        var width = 0
        if (max < 131071) {
            width = max
        }
        var result: LayoutMeasureResult? = null
        val heightIterator = placeables.iterator()
        // The height is the tallest child. With no children, ThrowHelper.throwNoSuchElement is
        // called instead and result stays null.
        if (heightIterator.hasNext()) {
            var maxHeight = heightIterator.next().measuredHeight
            while (heightIterator.hasNext()) {
                val height = heightIterator.next().measuredHeight
                if (maxHeight < height) {
                    maxHeight = height
                }
            }
            // In this mode extra must be a TripPlannerResultsAlignment, or the cast throws.
            val alignment = extra as TripPlannerResultsAlignment
            result = LayoutMeasureScope.layout(measureScope, width, maxHeight, PlanLambda(alignment, placeables, timebarWidth, leadingSpace))
        } else {
            ThrowHelper.throwNoSuchElement()
        }
        return result
    }
}
