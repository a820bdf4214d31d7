/*
 * Measures a six-slot card layout and hands the resulting placeables and offsets to
 * MeasuredPlacement. The content slot sizes an optional header. The text slots are measured, some
 * within a narrowed width band. The collapsed, expanded and suffix flags then set where the body
 * starts and how tall it is. When the card is not expanded but has a suffix, the body overflow is
 * written to the shared int state. Last, the prefix slot is measured to a fixed width at exactly
 * the body height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl implements LayoutMeasurePolicy {
    public final DensityScope density;
    public final boolean hasPrefix;
    public final boolean isCollapsed;
    public final boolean hasSuffix;
    public final boolean isExpanded;
    public final boolean fillWidth;
    public final IntState measureState;

    public MeasurePolicyImpl(DensityScope density, boolean hasPrefix, boolean isCollapsed, boolean hasSuffix, boolean isExpanded, boolean fillWidth, IntState measureState) {
        this.density = density;
        this.hasPrefix = hasPrefix;
        this.isCollapsed = isCollapsed;
        this.hasSuffix = hasSuffix;
        this.isExpanded = isExpanded;
        this.fillWidth = fillWidth;
        this.measureState = measureState;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long l) {
        ArrayList measurables = (ArrayList) list;
        // The slot lists are required in a fixed order: prefix, content, text 1, text 2, text 3,
        // suffix. Any other count goes to the illegal-state check.
        if (measurables.size() != 6) {
            IllegalStateLogger.throwIllegalState("Check failed.");
            return null;
        }

        List prefixSelector = (List) measurables.get(0);
        List contentSelector = (List) measurables.get(1);
        List textSource1 = (List) measurables.get(2);
        List textSource2 = (List) measurables.get(3);
        List textSource3 = (List) measurables.get(4);
        List suffixSelector = (List) measurables.get(5);

        DensityScope density = this.density;
        // This 2-unit gap is reused above the body in the collapsed cases and inside the
        // stacked-height sums.
        int topPadding = ColorSpecHelper.roundToPx(2, density);

        PlaceableLayer contentPlaceable = ((SampleSource) kotlin.collections.a.u0(contentSelector)).sampleAt(l);

        int contentTop = ColorSpecHelper.roundToPx(14, density);

        int headerHeight;

        // A header exists only with a prefix: content top (14) plus content height plus 8, but at
        // least 48. For example, with roundToPx values of 14, 8 and 48 and content 20 px tall, 42
        // gives way to 48; with content 40 px tall the header is 62.
        if (this.hasPrefix) {
            int contentBottom = contentTop + contentPlaceable.measuredHeight;

            headerHeight = Math.max(ColorSpecHelper.roundToPx(8, density) + contentBottom, ColorSpecHelper.roundToPx(48, density));
        } else {
            headerHeight = 0;
        }

        // x in the high 32 bits, y in the low 32 bits
        long offset = (long) (FloatRounding.roundToInt(density.toPx(6.0F)) * 2) << 32
                | FloatRounding.roundToInt(density.toPx(6.0F)) * 2 + headerHeight & 0xffffffffL;

        // The offset packed just above uses twice the rounded toPx(6) value on both axes, with
        // headerHeight added to y so it starts below the header. For example, a value of 6 and a
        // header of 48 give x 12 and y 60.
        int horizontalInset = ColorSpecHelper.roundToPx(24, density);

        // textStart and textMaxWidth both account for the 24 inset plus the rounded toPx(16).
        // textMaxWidth goes to Constraints.a for text 2, the suffix and text 3, while content and
        // text 1 use the incoming constraints unchanged.
        int textStart = FloatRounding.roundToInt(density.toPx(16.0F)) + horizontalInset;
        int textMaxWidth = Constraints.h(l) - ColorSpecHelper.roundToPx(24, density) - FloatRounding.roundToInt(density.toPx(16.0F));

        int textTop = ColorSpecHelper.roundToPx(2, density);

        PlaceableLayer textPlaceable1 = ((SampleSource) kotlin.collections.a.u0(textSource1)).sampleAt(l);

        PlaceableLayer textPlaceable2 = ((SampleSource) kotlin.collections.a.u0(textSource2)).sampleAt(Constraints.a(l, 0, textMaxWidth, 0, 0, 13));

        // secondaryTop sits 10 below the bottom of text 1. For example, with text 1 at 18 px it is
        // 2 + 18 + 10 = 30.
        int textBottom = textTop + textPlaceable1.measuredHeight;
        int secondaryTop = ColorSpecHelper.roundToPx(10, density) + textBottom;

        PlaceableLayer suffixPlaceable = ((SampleSource) kotlin.collections.a.u0(suffixSelector)).sampleAt(Constraints.a(l, 0, textMaxWidth, 0, 0, 13));

        boolean isExpanded = this.isExpanded;
        boolean hasSuffix = this.hasSuffix;
        boolean isCollapsed = this.isCollapsed;

        int bodyTop;
        // bodyTop is 2 when collapsed. When expanded without a suffix, it is text 2 height + 2 +
        // header + 2. Otherwise it is suffix height + 2 + secondaryTop + 2. For example, a suffix
        // of 40 and secondaryTop of 30 give 74.
        if (isCollapsed) {
            bodyTop = topPadding;
        } else {
            int stackHeight;
            int spacing;
            if (!hasSuffix && isExpanded) {
                stackHeight = textPlaceable2.measuredHeight + topPadding + headerHeight;
                spacing = ColorSpecHelper.roundToPx(2, density);
            } else {
                stackHeight = suffixPlaceable.measuredHeight + topPadding + secondaryTop;
                spacing = ColorSpecHelper.roundToPx(2, density);
            }
            bodyTop = spacing + stackHeight;
        }

        PlaceableLayer textPlaceable3 = ((SampleSource) kotlin.collections.a.u0(textSource3)).sampleAt(Constraints.a(l, 0, textMaxWidth, 0, 0, 13));

        int bodyHeight;
        // bodyHeight is text 3 height + 2 when collapsed. With fillWidth it is secondaryTop +
        // suffix height − header + 4. Otherwise it is text 3 getHeight() + bodyTop − header. For
        // example, text 3 at 30, bodyTop 100 and header 48 give 82.
        if (isCollapsed) {
            bodyHeight = textPlaceable3.measuredHeight + topPadding;
        } else if (this.fillWidth) {
            bodyHeight = secondaryTop + suffixPlaceable.measuredHeight - headerHeight + ColorSpecHelper.roundToPx(4, density);
        } else {
            bodyHeight = textPlaceable3.getHeight() + bodyTop - headerHeight;
        }

        // Only in the not-expanded-with-suffix case is the state written: the body height beyond
        // 46, clamped at 0. For example, 82 − 46 gives 36, and 40 gives 0. Other cases leave the
        // state unchanged.
        if (!isExpanded && hasSuffix) {
            int collapsedOffset = Math.max(0, bodyHeight - ColorSpecHelper.roundToPx(46, density));
            ((MutableIntState) this.measureState).setIntValue(collapsedOffset);
        }

        SampleSource prefixMeasurable = (SampleSource) kotlin.collections.a.u0(prefixSelector);
        // The prefix gets min and max width both equal to roundToPx(24) and a height fixed at
        // bodyHeight. A negative bodyHeight, which the subtractions above can produce, fails the
        // argument check.
        int minWidth = ColorSpecHelper.roundToPx(24, density);
        int maxWidth = ColorSpecHelper.roundToPx(24, density);
        if (maxWidth < minWidth || minWidth < 0 || bodyHeight < 0) {
            ErrorHelper.throwIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        }
        PlaceableLayer prefixPlaceable = prefixMeasurable.sampleAt(ConstraintsUtil.create(minWidth, maxWidth, bodyHeight, bodyHeight));

        // The reported height is body plus header, so the header area lies above the body region
        // that the prefix spans.
        return MeasureScope.x(
                measureScope,
                Constraints.h(l),
                bodyHeight + headerHeight,
                new MeasuredPlacement(
                        prefixPlaceable,
                        offset,
                        this.density,
                        contentPlaceable,
                        contentTop,
                        textPlaceable1,
                        textStart,
                        textTop,
                        textPlaceable2,
                        headerHeight,
                        suffixPlaceable,
                        secondaryTop,
                        textPlaceable3,
                        bodyTop
                )
        );
    }
}
