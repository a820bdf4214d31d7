/*
 * Measures and sizes a group of child layouts for several unrelated screens, picking the algorithm
 * by the type byte set at construction. Each branch measures children into placeables and derives
 * a width and height from the constraints and those placeables. It then hands the placeables plus
 * computed offsets to a placement block passed to layoutDefault, which positions them afterwards.
 * Several branches find children by their layoutId string, so each such child must carry the
 * expected id.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import sydeto.java.src.TripETA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One measure policy per `type`, with `data` as that type's payload: an Alignment.Horizontal for 0, a
 * SparkleLayout for 2, a RoyaleEnterAnimationState for 3, a PixelDensity for 4 and a TripETA for
 * any other value. Type 1 ignores `data`. A payload of the wrong class fails with
 * ClassCastException only when measure runs.
 */
public final class MeasurePolicyDispatcher implements MeasurePolicy {
    /**
     * Selects the branch in measure; a value outside 0 to 4 falls to the default branch.
     */
    public final byte type;
    public final Object data;

    public MeasurePolicyDispatcher(Object data, byte type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        byte type = this.type;
        Object data = this.data;
        switch (type) {
            case 0: {
                // Throws if the child list is null.
                list.getClass();
                // Each child is measured with a copy of the incoming constraints rather than the
                // constraints themselves.
                long looseConstraints = ConstraintValues.copy(constraints, 0, 0, 0, 0, 11);
                ArrayList placeables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    placeables.add(((SampleSource) it.next()).sampleAt(looseConstraints));
                }
                // The widest child decides the width.
                Iterator widthIterator = placeables.iterator();
                Integer widest = null;
                if (widthIterator.hasNext()) {
                    widest = Integer.valueOf(((PlaceableLayer) widthIterator.next()).getMeasuredWidth());
                    while (widthIterator.hasNext()) {
                        Integer candidate = Integer.valueOf(((PlaceableLayer) widthIterator.next()).getMeasuredWidth());
                        if (widest.compareTo(candidate) < 0) {
                            widest = candidate;
                        }
                    }
                }
                // With no children, widest stays null and the width is 0; the width is not clamped
                // to the incoming constraints.
                int width = widest != null ? widest.intValue() : 0;
                int maxHeight = ConstraintValues.maxHeight(constraints);
                Iterator heightIterator = placeables.iterator();
                int totalHeight = 0;
                while (heightIterator.hasNext()) {
                    totalHeight += ((PlaceableLayer) heightIterator.next()).getMeasuredHeight();
                }
                // Children are stacked, so their heights add up and the sum is capped at
                // maxHeight: heights 40 and 30 with maxHeight 60 give 60.
                int height = Math.min(maxHeight, totalHeight);
                androidx.compose.ui.Alignment.Horizontal textFieldKey = (androidx.compose.ui.Alignment.Horizontal) data;
                // The alignment payload, width, height and placeables go to the placement block,
                // which positions the children after measuring.
                PlacementLambda placementLambda = new PlacementLambda(height, placeables, textFieldKey, width, measureScope);
                return MeasureScope.layoutDefault(measureScope, width, height, placementLambda);
            }
            case 1:
                // Takes the whole maxWidth by maxHeight and measures nothing here; the children
                // and this policy go to the placement block built with kind 4.
                return MeasureScope.layoutDefault(measureScope, ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), new SwitchLambda3(list, this, (byte) 4));
            case 2: {
                list.getClass();
                ArrayList placeables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Children get the incoming constraints unchanged.
                    placeables.add(((SampleSource) it.next()).sampleAt(constraints));
                }
                SparkleLayout sparkleLayout = (SparkleLayout) data;
                // The layout size comes from the sparkle payload alone, whatever size the children
                // measured to.
                return MeasureScope.layoutDefault(measureScope, sparkleLayout.widthPx, sparkleLayout.heightPx, new SwitchLambda2(placeables, sparkleLayout, (byte) 10));
            }
            case 3: {
                RoyaleEnterAnimationState royaleEnterAnimationState = (RoyaleEnterAnimationState) data;
                ArrayList titles = HashCombiner.newList(list);
                for (Object item : list) {
                    // Children are grouped by layoutId into title rows, the now and royale
                    // columns, one background and row separators; order within each group is kept.
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) item), "title")) {
                        titles.add(item);
                    }
                }
                ArrayList nowItems = new ArrayList();
                for (Object item : list) {
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) item), "now")) {
                        nowItems.add(item);
                    }
                }
                ArrayList nowPlaceables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nowItems, 10));
                Iterator nowIterator = nowItems.iterator();
                while (nowIterator.hasNext()) {
                    // Now and royale cells are measured with constraints built by ConstraintsUtil,
                    // not derived from the incoming constraints.
                    nowPlaceables.add(((SampleSource) nowIterator.next()).sampleAt(ConstraintsUtil.create(0, 0, 0, 0, 15)));
                }
                ArrayList royaleItems = new ArrayList();
                for (Object item : list) {
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) item), "royale")) {
                        royaleItems.add(item);
                    }
                }
                ArrayList royalePlaceables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(royaleItems, 10));
                Iterator royaleIterator = royaleItems.iterator();
                while (royaleIterator.hasNext()) {
                    royalePlaceables.add(((SampleSource) royaleIterator.next()).sampleAt(ConstraintsUtil.create(0, 0, 0, 0, 15)));
                }
                // Horizontal gap between columns: 16 dp rounded to pixels.
                int padding = measureScope.roundToPx(16.0f);
                Iterator nowWidthIterator = nowPlaceables.iterator();
                // At least one now cell is expected; an empty group goes to
                // ThrowHelper.throwNoSuchElement and never reaches the width loop.
                if (!nowWidthIterator.hasNext()) {
                    ThrowHelper.throwNoSuchElement();
                    return null;
                }
                // nowWidth is the widest now cell and serves as that column's width.
                int nowWidth = ((PlaceableLayer) nowWidthIterator.next()).getMeasuredWidth();
                while (nowWidthIterator.hasNext()) {
                    int candidate = ((PlaceableLayer) nowWidthIterator.next()).getMeasuredWidth();
                    if (nowWidth < candidate) {
                        nowWidth = candidate;
                    }
                }
                Iterator royaleWidthIterator = royalePlaceables.iterator();
                if (!royaleWidthIterator.hasNext()) {
                    ThrowHelper.throwNoSuchElement();
                    return null;
                }
                int royaleWidth = ((PlaceableLayer) royaleWidthIterator.next()).getMeasuredWidth();
                while (royaleWidthIterator.hasNext()) {
                    int candidate = ((PlaceableLayer) royaleWidthIterator.next()).getMeasuredWidth();
                    if (royaleWidth < candidate) {
                        royaleWidth = candidate;
                    }
                }
                // The title column takes whatever width the two side columns leave.
                int titleWidth = ((ConstraintValues.maxWidth(constraints) - nowWidth) - royaleWidth) - (padding * 2);
                // Example: maxWidth 1000, nowWidth 200, royaleWidth 150 and padding 40 give 1000 -
                // 200 - 150 - 80 = 570; a negative result is clamped to 0.
                if (titleWidth < 0) {
                    titleWidth = 0;
                }
                ArrayList titlePlaceables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(titles, 10));
                Iterator titleIterator = titles.iterator();
                while (titleIterator.hasNext()) {
                    // Titles are measured with constraints built from titleWidth.
                    titlePlaceables.add(((SampleSource) titleIterator.next()).sampleAt(ConstraintsUtil.create(0, titleWidth, 0, 0, 13)));
                }
                int rowSpacing = measureScope.roundToPx(8.0f);
                // Index 0 of the now and royale lists is the header row; its height is the taller
                // of the two cells plus an 8 dp rowSpacing.
                int headerHeight = rowSpacing + Math.max(((PlaceableLayer) nowPlaceables.get(0)).getMeasuredHeight(), ((PlaceableLayer) royalePlaceables.get(0)).getMeasuredHeight());
                int size = titlePlaceables.size();
                int[] rowHeights = new int[size];
                // Row i pairs title i with now and royale cell i + 1. Each of those lists
                // therefore needs at least one more entry than there are titles, or get throws
                // IndexOutOfBoundsException.
                for (int row = 0; row < size; row++) {
                    int titleHeight = ((PlaceableLayer) titlePlaceables.get(row)).getMeasuredHeight();
                    int next = row + 1;
                    // A row's height is the tallest of its three cells.
                    rowHeights[row] = Math.max(titleHeight, Math.max(((PlaceableLayer) nowPlaceables.get(next)).getMeasuredHeight(), ((PlaceableLayer) royalePlaceables.get(next)).getMeasuredHeight()));
                }
                int rowsHeight = 0;
                for (int row = 0; row < size; row++) {
                    rowsHeight += rowHeights[row];
                }
                // Full height is 12 dp plus the header plus all rows; the layout always reports
                // this value, not the animated height.
                int totalHeight = measureScope.roundToPx(12.0f) + headerHeight + rowsHeight;
                // Background height grows with each row's enter animation progress.
                float animatedHeight = kotlin.ranges.RangesKt.coerceIn(royaleEnterAnimationState.progress(0), 0.0f, 1.0f) * headerHeight;
                // Progress index 0 drives the header and index row + 1 drives each row, each
                // clamped to 0..1. Example: header 100 and rows 50 and 60 with progress 1, 1 and
                // 0.5 give 100 + 50 + 30 = 180.
                int step = 0;
                for (int row = 0; row < size; row++) {
                    step++;
                    float rowProgress = kotlin.ranges.RangesKt.coerceIn(royaleEnterAnimationState.progress(step), 0.0f, 1.0f) * rowHeights[row];
                    animatedHeight += rowProgress;
                }
                float bottomPadding = measureScope.dpToPx(12.0f);
                // The 12 dp bottom part uses progress(size), the same index as the last row, so
                // both grow together.
                float backgroundHeight = (kotlin.ranges.RangesKt.coerceIn(royaleEnterAnimationState.progress(size), 0.0f, 1.0f) * bottomPadding) + animatedHeight;
                Iterator backgroundIterator = list.iterator();
                SampleSource background;
                // Scans for the first child tagged royaleColumnBackground; if none is found, it
                // reports through Logger4.noSuchElement and returns null.
                do {
                    if (!backgroundIterator.hasNext()) {
                        Logger4.noSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    background = (SampleSource) backgroundIterator.next();
                }
                while (!ObjectUtils.areEqual(AnimationSpecs.layoutId(background), "royaleColumnBackground"));
                int backgroundHeightPx = FloatRounding.round(backgroundHeight);
                if (!((royaleWidth >= 0) & (backgroundHeightPx >= 0))) {
                    ArgumentChecks.fail("width and height must be >= 0");
                }
                // The background is measured exactly royaleWidth wide and as tall as the rounded
                // animated height.
                PlaceableLayer backgroundPlaceable = background.sampleAt(ConstraintsUtil.of(royaleWidth, royaleWidth, backgroundHeightPx, backgroundHeightPx));
                // With the numbers above, titleStart is 570 + 40 = 610 and royaleStart is 610 +
                // 200 + 40 = 850. The royale column then ends at 850 + 150 = 1000, the full width,
                // whenever titleWidth was not clamped.
                int titleStart = titleWidth + padding;
                int royaleStart = titleStart + nowWidth + padding;
                ArrayList separators = new ArrayList();
                for (Object item : list) {
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) item), "rowSeparator")) {
                        separators.add(item);
                    }
                }
                ArrayList separatorPlaceables = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(separators, 10));
                Iterator separatorIterator = separators.iterator();
                while (separatorIterator.hasNext()) {
                    int width = ConstraintValues.maxWidth(constraints);
                    if (!(width >= 0)) {
                        ArgumentChecks.fail("width and height must be >= 0");
                    }
                    // Each separator is measured exactly maxWidth wide and 1 pixel tall.
                    separatorPlaceables.add(((SampleSource) separatorIterator.next()).sampleAt(ConstraintsUtil.of(width, width, 1, 1)));
                }
                // The width is the full maxWidth; offsets, row heights and all placeables go to
                // the placement block.
                return MeasureScope.layoutDefault(measureScope, ConstraintValues.maxWidth(constraints), totalHeight, new ChainPlacementBlock(backgroundPlaceable, royaleStart, headerHeight, rowSpacing, nowPlaceables, titleStart, nowWidth, royalePlaceables, royaleWidth, rowHeights, titlePlaceables, separatorPlaceables));
            }
            case 4: {
                // Type 4 lays out a subtitle, a secondary label and an elevation child, each
                // optional and found by layoutId.
                DensityScope density = (DensityScope) data;
                list.getClass();
                long looseConstraints = ConstraintValues.copy(constraints, 0, 0, 0, 0, 10);
                Iterator subtitleIterator = list.iterator();
                Object subtitleItem;
                // Takes the first child with the subtitle id, or null if there is none. The same
                // search repeats for secondary and elevation, so any later child with the same id
                // is ignored.
                while (true) {
                    if (!subtitleIterator.hasNext()) {
                        subtitleItem = null;
                        break;
                    }
                    subtitleItem = subtitleIterator.next();
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) subtitleItem), "subtitle")) {
                        break;
                    }
                }
                SampleSource subtitleSource = (SampleSource) subtitleItem;
                PlaceableLayer subtitlePlaceable = subtitleSource != null ? subtitleSource.sampleAt(looseConstraints) : null;
                Iterator secondaryIterator = list.iterator();
                Object secondaryItem;
                while (true) {
                    if (!secondaryIterator.hasNext()) {
                        secondaryItem = null;
                        break;
                    }
                    secondaryItem = secondaryIterator.next();
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) secondaryItem), "secondary")) {
                        break;
                    }
                }
                SampleSource secondarySource = (SampleSource) secondaryItem;
                PlaceableLayer secondaryPlaceable = secondarySource != null ? secondarySource.sampleAt(looseConstraints) : null;
                Iterator elevationIterator = list.iterator();
                Object elevationItem;
                while (true) {
                    if (!elevationIterator.hasNext()) {
                        elevationItem = null;
                        break;
                    }
                    elevationItem = elevationIterator.next();
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) elevationItem), "elevation")) {
                        break;
                    }
                }
                SampleSource elevationSource = (SampleSource) elevationItem;
                PlaceableLayer elevationPlaceable = elevationSource != null ? elevationSource.sampleAt(looseConstraints) : null;
                int maxWidth = ConstraintValues.maxWidth(constraints);
                // A missing child counts as 0 by 0 in every size computation below.
                int subtitleWidth = subtitlePlaceable != null ? subtitlePlaceable.getMeasuredWidth() : 0;
                int subtitleHeight = subtitlePlaceable != null ? subtitlePlaceable.getMeasuredHeight() : 0;
                int secondaryWidth = secondaryPlaceable != null ? secondaryPlaceable.getMeasuredWidth() : 0;
                int secondaryHeight = secondaryPlaceable != null ? secondaryPlaceable.getMeasuredHeight() : 0;
                int elevationWidth = elevationPlaceable != null ? elevationPlaceable.getMeasuredWidth() : 0;
                int elevationHeight = elevationPlaceable != null ? elevationPlaceable.getMeasuredHeight() : 0;
                // fitsInline compares the wider of the secondary and elevation children with the
                // room the subtitle leaves.
                boolean fitsInline = Math.max(secondaryWidth, elevationWidth) + subtitleWidth <= maxWidth;
                int subtitleBaseline = subtitlePlaceable != null ? subtitlePlaceable.alignmentLinePosition(androidx.compose.ui.layout.a.a) : 0;
                // A MIN_VALUE position is treated as baseline 0.
                if (subtitleBaseline == Integer.MIN_VALUE) {
                    subtitleBaseline = 0;
                }
                int secondaryBaseline = secondaryPlaceable != null ? secondaryPlaceable.alignmentLinePosition(androidx.compose.ui.layout.a.a) : 0;
                if (secondaryBaseline == Integer.MIN_VALUE) {
                    secondaryBaseline = 0;
                }
                // The secondary text wraps below the subtitle when both do not fit on one line.
                boolean wrapped = secondaryPlaceable != null && subtitleWidth + secondaryWidth > maxWidth;
                // Inline, both texts share the lower baseline: subtitle baseline 30 and secondary
                // baseline 24 give baseline 30, subtitleY 0 and secondaryY 6.
                int baseline = (secondaryPlaceable == null || wrapped) ? subtitleBaseline : Math.max(subtitleBaseline, secondaryBaseline);
                int subtitleY = baseline - subtitleBaseline;
                // Inline, the secondary label is right-aligned at maxWidth - secondaryWidth;
                // wrapped, it starts at x 0 directly under the subtitle.
                int secondaryX = wrapped ? 0 : maxWidth - secondaryWidth;
                int secondaryY = wrapped ? subtitleY + subtitleHeight : baseline - secondaryBaseline;
                int contentHeight = Math.max(subtitleY + subtitleHeight, secondaryPlaceable != null ? secondaryY + secondaryHeight : 0);
                int spacing = ColorSpecHelper.roundDp(6, density);
                // elevationY sits 6 dp above the content bottom when the secondary label stayed
                // inline, or when there is no secondary label and fitsInline holds; otherwise it
                // sits at the content bottom.
                int elevationY = contentHeight - ((!wrapped && (fitsInline || secondaryPlaceable != null)) ? spacing : 0);
                // With an elevation child, the height grows to fit it plus 8 dp below; otherwise
                // it is the content height.
                int height = elevationPlaceable != null ? Math.max(contentHeight, FloatRounding.round(density.dpToPx(8.0f)) + (elevationY + elevationHeight)) : contentHeight;
                return MeasureScope.layoutDefault(measureScope, maxWidth, height, new SubtitlePlacement(subtitlePlaceable, subtitleY, secondaryPlaceable, secondaryX, secondaryY, elevationPlaceable, maxWidth, elevationWidth, elevationY));
            }
            // Any other type lays out a two-line trip ETA and reads children 0 and 1 by index, so
            // at least two are required.
            default: {
                list.getClass();
                long looseConstraints = ConstraintValues.copy(constraints, 0, 0, 0, 0, 10);
                PlaceableLayer first = ((SampleSource) list.get(0)).sampleAt(looseConstraints);
                PlaceableLayer second = ((SampleSource) list.get(1)).sampleAt(looseConstraints);
                TripETA tripETA = (TripETA) data;
                // Horizontal padding shrinks to 12 dp only when realtime is shown and the second
                // line is the wider one; otherwise it is 16 dp.
                float paddingDp = tripETA.getShowRealtime() && second.getMeasuredWidth() > first.getMeasuredWidth() ? 12.0f : 16.0f;
                int horizontalPadding = measureScope.roundToPx(paddingDp);
                // Width fits the wider line plus its padding, clamped to the constraints. At one
                // pixel per dp, a first line of 100 needs 132 and a second line of 120 with 12 dp
                // needs 144, so the width is 144.
                int width = kotlin.ranges.RangesKt.coerceIn(Math.max(measureScope.roundToPx(16.0f) * 2 + first.getMeasuredWidth(), horizontalPadding * 2 + second.getMeasuredWidth()), ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
                // Vertical padding comes from the ETA background's padding, rounded to pixels.
                int topPadding = measureScope.roundToPx(tripETA.getBackground().getPadding().getTop());
                int bottomPadding = measureScope.roundToPx(tripETA.getBackground().getPadding().getBottom());
                int spacing = measureScope.roundToPx(4.0f);
                EtaPlacement etaPlacement = new EtaPlacement(first, width, topPadding, second, spacing, (byte) 1);
                // Height stacks top padding, first line, 4 dp spacing, second line and bottom
                // padding, clamped to the constraints' height range.
                return MeasureScope.layoutDefault(measureScope, width, kotlin.ranges.RangesKt.coerceIn(first.getMeasuredHeight() + topPadding + spacing + second.getMeasuredHeight() + bottomPadding, ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints)), etaPlacement);
            }
        }
    }
}
