/*
 * Measures and places children in a row, with width as the main axis and height as the cross axis.
 * The horizontal arrangement supplies the spacing, which every measuring method converts to
 * pixels, and positions children in fillBlockSizes. measure and createBlockPlan hand the real work
 * to shared flex helpers. The four intrinsic methods treat weight 0 as fixed-size and a positive
 * weight as a share of leftover width; children with a negative weight add no size but still count
 * toward spacing.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasuringPolicy, ContainerLayoutEngine {
    public final HorizontalArrangement horizontalArrangement;
    /**
     * Used in equals, hashCode and toString; no measuring method here reads it directly.
     */
    public final ImageColorFilter verticalAlignment;

    /**
     * Passes the scope's layout direction to the arrangement, which writes its results into out.
     */
    @Override
    public final void fillBlockSizes(int position, int[] sizes, int[] out, MeasureContext density) {
        this.horizontalArrangement.arrange(density, position, sizes, density.getLayoutDirection(), out);
    }

    /**
     * Main-axis size of a measured child, which for a row is its width; estimateBits below gives
     * the cross-axis height.
     */
    @Override
    public final int estimateSize(MeasuredChild placeable) {
        return placeable.measuredWidth;
    }

    @Override
    public final int estimateBits(MeasuredChild placeable) {
        return placeable.measuredHeight;
    }

    /**
     * Packs a, b, 0 and c into one long, using the width-prioritizing fit when flag is set and
     * plain packing otherwise.
     */
    @Override
    public final long calculateOffset(int a, int b, int c, boolean flag) {
        return flag ?
               AppUtils.fitPrioritizingWidth(a, b, 0, c) :
               ConstraintsUtil.pack(a, b, 0, c);
    }

    @Override
    public final LayoutOutcome createBlockPlan(
        MeasuredChild[] blocks,
        MeasureContext layout,
        int tileHeight,
        int[] heights,
        int availableWidth,
        int height,
        int[] offsetY,
        int padding,
        int startX,
        int startY
    ) {
        // The layout is sized availableWidth by height, and the placement lambda receives the
        // blocks, this policy, height, tileHeight and heights.
        return MeasureContext.layoutWithDefaults(layout, availableWidth, height,
            new PlacementLambda(blocks, this, height, tileHeight, heights));
    }

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, ImageColorFilter vertical) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = vertical;
    }

    /**
     * Finds the smallest width at which every weighted child gets its own width: the largest
     * width-per-weight ratio times the total weight, plus the fixed children and the spacing. For
     * example, spacing 8, a fixed child of 30, weight 1 at 40 and weight 2 at 100 give ratios 40
     * and 50, so the result is round(50 * 3) + 30 + 2 * 8 = 196.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicContext intrinsicMeasurer, List measurables, int size) {
        int spacing = intrinsicMeasurer.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int count = measurables.size();
        int maxWeightedUnit = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < count; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            float weight = WeightUtils.weight(WeightUtils.parentData(child));
            int childSize = child.maxIntrinsicWidth(size);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedUnit * totalWeight) + fixedSize;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    /**
     * Same sum as maxIntrinsicWidth, built from each child's minimum intrinsic width instead.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicContext intrinsicMeasurer, List measurables, int size) {
        int spacing = intrinsicMeasurer.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int count = measurables.size();
        int maxWeightedUnit = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < count; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            float weight = WeightUtils.weight(WeightUtils.parentData(child));
            int childSize = child.minIntrinsicWidth(size);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedUnit * totalWeight) + fixedSize;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    /**
     * First gives each fixed child its max intrinsic width, capped by the space still free, and
     * records the tallest result. Then it splits the leftover width among weighted children by
     * weight and measures each at its share. For example, size 200, spacing 10, one fixed child at
     * 50 and weights 1 and 3: used space becomes 20 + 50 = 70, each weight unit gets round(130 /
     * 4) = 33, and the weighted children are asked at 33 and 99.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicContext intrinsicMeasurer, List measurables, int size) {
        int spacing = intrinsicMeasurer.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Spacing is reserved first and capped at size, so used space never starts above the width
        // on offer.
        int usedSpace = Math.min((measurables.size() - 1) * spacing, size);
        int count = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < count; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            float weight = WeightUtils.weight(WeightUtils.parentData(child));
            if (weight == 0.0F) {
                // An unbounded size stays Integer.MAX_VALUE rather than having used space
                // subtracted from it.
                int remaining = size == Integer.MAX_VALUE ? Integer.MAX_VALUE : size - usedSpace;
                int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Main-axis space given to each unit of weight
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (size == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Leftover space is clamped at 0 before division, so fixed children that overrun the
            // size leave weighted children a share of 0.
            weightUnitSpace = Math.round(Math.max(size - usedSpace, 0) / totalWeight);
        }
        int weightedCount = measurables.size();
        for (int index = 0; index < weightedCount; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            float weight = WeightUtils.weight(WeightUtils.parentData(child));
            if (weight > 0.0F) {
                // An unbounded unit passes MAX_VALUE straight through instead of scaling it by the
                // weight.
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(
                    weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    /**
     * Mirrors minIntrinsicHeight, asking each child for its max intrinsic height at the same
     * widths.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicContext intrinsicMeasurer, List measurables, int size) {
        int spacing = intrinsicMeasurer.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int usedSpace = Math.min((measurables.size() - 1) * spacing, size);
        int count = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < count; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            float weight = WeightUtils.weight(WeightUtils.parentData(child));
            if (weight == 0.0F) {
                int remaining = size == Integer.MAX_VALUE ? Integer.MAX_VALUE : size - usedSpace;
                int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, child.maxIntrinsicHeight(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Main-axis space given to each unit of weight
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (size == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(size - usedSpace, 0) / totalWeight);
        }
        int weightedCount = measurables.size();
        for (int index = 0; index < weightedCount; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            float weight = WeightUtils.weight(WeightUtils.parentData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.maxIntrinsicHeight(
                    weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final LayoutOutcome measure(MeasureContext scope, List measurables, long constraints) {
        // Hands the four constraint bounds, the spacing in pixels, a fresh array with one slot per
        // child, 0 and the child count to the shared flex measurer.
        return UiHelpers.measureFlexChildren(this,
            PackedConstraints.minWidth(constraints),
            PackedConstraints.maxWidth(constraints),
            PackedConstraints.minHeight(constraints),
            PackedConstraints.maxHeight(constraints),
            scope.roundToPx(this.horizontalArrangement.getSpacing()),
            scope,
            measurables,
            new MeasuredChild[measurables.size()],
            0,
            measurables.size(),
            null,
            0);
    }

    /**
     * Two policies are equal when both the arrangement and the vertical alignment compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof RowMeasurePolicy) {
                RowMeasurePolicy state = (RowMeasurePolicy)other;
                if (this.horizontalArrangement.equals(state.horizontalArrangement)
                    && ObjectChecks.equal(this.verticalAlignment, state.verticalAlignment)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Mixes the arrangement hash, times 31, with the hash of the alignment's float value.
     */
    @Override
    public final int hashCode() {
        int hash = this.horizontalArrangement.hashCode();
        hash *= 31;
        return hash + Float.hashCode(verticalAlignment.value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(
            "RowMeasurePolicy(horizontalArrangement=").append(this.horizontalArrangement)
            .append(", verticalAlignment=");
        Object alignment = this.verticalAlignment;
        return builder.append(alignment).append(')').toString();
    }
}
