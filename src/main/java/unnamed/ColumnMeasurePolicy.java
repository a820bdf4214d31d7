/*
 * Measures and places children in a vertical column, using the vertical arrangement for spacing
 * and positions and keeping the horizontal alignment for placement. measure passes the minimum and
 * maximum height and width, the rounded spacing and an empty placeable array to
 * UiHelpers.measureLayout. That call works back through the engine methods here: calculateOffset
 * builds each child's constraints, estimateSize and estimateBits read a placeable's width and
 * height, fillBlockSizes gets positions from the arrangement, and createBlockPlan builds the final
 * layout. The four intrinsic methods answer size queries without measuring, treating children with
 * a positive weight apart from the rest.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class ColumnMeasurePolicy implements MeasurePolicy, ContainerLayoutEngine {
   public final VerticalArrangement verticalArrangement;
   public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;

   public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment) {
      this.verticalArrangement = verticalArrangement;
      this.horizontalAlignment = horizontalAlignment;
   }

       @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }

      // Starts from the total spacing between children, capped at the given height; e.g. 3
      // children with spacing 8 give 16, or 10 if height is 10.
      int usedHeight = Math.min((measurables.size() - 1) * spacing, height);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;

      // Children without weight take their own height first
      for (int i = 0; i < size; i++) {
         IndexMapper child = (IndexMapper)measurables.get(i);
         // A weight of 0 marks an unweighted child; negative weights match neither branch, so such
         // a child is ignored in both passes.
         float weight = ComposeUtils.l(ComposeUtils.j(child));
         if (weight == 0.0F) {
            // An unbounded height stays MAX_VALUE so nothing is subtracted from it. Otherwise
            // usedHeight never exceeds height, because each childHeight is capped by the room
            // left, so remaining is never negative.
            int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
            int childHeight = Math.min(child.countItems(Integer.MAX_VALUE), remaining);
            usedHeight += childHeight;
            // The width this child reports through mapEndIndex for the height it actually got.
            crossSize = Math.max(crossSize, child.mapEndIndex(childHeight));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnit;
      if (totalWeight == 0.0F) {
         weightUnit = 0;
      } else if (height == Integer.MAX_VALUE) {
         // MAX_VALUE marks an unbounded height, so the second pass asks each weighted child with
         // MAX_VALUE instead of a scaled share.
         weightUnit = Integer.MAX_VALUE;
      } else {
         // Height left per unit of weight, clamped at 0; e.g. height 100, usedHeight 40 and total
         // weight 3 give round(60 / 3) = 20.
         weightUnit = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
      }

      // Weighted children share the remaining height
      int count = measurables.size();
      for (; index < count; index++) {
         IndexMapper child = (IndexMapper)measurables.get(index);
         float weight = ComposeUtils.l(ComposeUtils.j(child));
         if (weight > 0.0F) {
            // A weighted child is asked with its share of the leftover height; e.g. weight 1.5
            // with a unit of 20 gives round(30) = 30.
            crossSize = Math.max(crossSize, child.mapEndIndex(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
         }
      }

      // Widest answer from either pass; with no positive-weight children this comes from the first
      // pass alone.
      return crossSize;
   }

       @Override
   public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      // Passes the spacing already rounded to pixels, plus a placeable array sized to the child
      // count that measureLayout fills.
      return UiHelpers.measureLayout(this, Constraints.minHeight(constraints), Constraints.minWidth(constraints), Constraints.maxHeight(constraints), Constraints.maxWidth(constraints), scope.roundToPx(this.verticalArrangement.getSpacing()), scope, measurables, new PlaceableLayer[measurables.size()], 0, measurables.size(), null, 0);
   }

       @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }

      int usedHeight = Math.min((measurables.size() - 1) * spacing, height);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;

      // Children without weight take their own height first
      for (int i = 0; i < size; i++) {
         IndexMapper child = (IndexMapper)measurables.get(i);
         float weight = ComposeUtils.l(ComposeUtils.j(child));
         if (weight == 0.0F) {
            int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
            int childHeight = Math.min(child.countItems(Integer.MAX_VALUE), remaining);
            usedHeight += childHeight;
            // Same two-pass scheme as minIntrinsicWidth, except each child's width comes from
            // mapStartIndex rather than mapEndIndex.
            crossSize = Math.max(crossSize, child.mapStartIndex(childHeight));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnit;
      if (totalWeight == 0.0F) {
         weightUnit = 0;
      } else if (height == Integer.MAX_VALUE) {
         weightUnit = Integer.MAX_VALUE;
      } else {
         weightUnit = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
      }

      // Weighted children share the remaining height
      int count = measurables.size();
      for (; index < count; index++) {
         IndexMapper child = (IndexMapper)measurables.get(index);
         float weight = ComposeUtils.l(ComposeUtils.j(child));
         if (weight > 0.0F) {
            crossSize = Math.max(crossSize, child.mapStartIndex(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
         }
      }

      return crossSize;
   }

       @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }

      int size = measurables.size();
      int maxWeightUnit = 0;
      int fixedSize = 0;
      float totalWeight = 0.0F;
      for (; index < size; index++) {
         IndexMapper child = (IndexMapper)measurables.get(index);
         float weight = ComposeUtils.l(ComposeUtils.j(child));
         // Each child is sized from countItems at the given width. Unweighted sizes add up
         // directly; weighted children record the size they need per unit of weight.
         int childSize = child.countItems(width);
         if (weight == 0.0F) {
            fixedSize += childSize;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            // e.g. a weighted child of size 30 with weight 1 needs a unit of 30, and one of size
            // 50 with weight 2 needs 25.
            maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
         }
      }

      // The largest unit times the total weight gives every weighted child at least its size; with
      // the units above, 30 × 3 = 90.
      int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
      // Spacing is added once between each pair of children; e.g. 3 children with spacing 8 add
      // 16.
      return (measurables.size() - 1) * spacing + contentSize;
   }

       @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }

      int size = measurables.size();
      int maxWeightUnit = 0;
      int fixedSize = 0;
      float totalWeight = 0.0F;
      for (; index < size; index++) {
         IndexMapper child = (IndexMapper)measurables.get(index);
         float weight = ComposeUtils.l(ComposeUtils.j(child));
         // Same scheme as maxIntrinsicHeight, except each child's size comes from mapIndex.
         int childSize = child.mapIndex(width);
         if (weight == 0.0F) {
            fixedSize += childSize;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
         }
      }

      int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
      return (measurables.size() - 1) * spacing + contentSize;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label25: {
            if (other instanceof ColumnMeasurePolicy) {
               ColumnMeasurePolicy policy = (ColumnMeasurePolicy)other;
               // Two policies are equal when their arrangements are equal and their alignments
               // match through ObjectUtils.areEqual.
               if (this.verticalArrangement.equals(policy.verticalArrangement) && ObjectUtils.areEqual(this.horizontalAlignment, policy.horizontalAlignment)) {
                  break label25;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public void fillBlockSizes(int totalSize, int[] sizes, int[] outPositions, MeasureScope scope) {
      // The arrangement writes into outPositions where each size in sizes starts within totalSize.
      this.verticalArrangement.arrange(scope, totalSize, sizes, outPositions);
   }

   @Override
   public MeasureResult createBlockPlan(
      PlaceableLayer[] placeables,
      MeasureScope scope,
      int alignmentBase,
      int[] positions,
      int mainSize,
      int crossSize,
      int[] offsets,
      int lineIndex,
      int startIndex,
      int endIndex
   ) {
      // The layout is crossSize wide and mainSize tall. The transform keeps the placeables, this
      // policy, alignmentBase and positions so it can place each child when the layout is placed.
      ColumnMeasurePolicyOffsetTransform placement = new ColumnMeasurePolicyOffsetTransform(placeables, this, crossSize, alignmentBase, scope, positions);
      return MeasureScope.layoutDefault(scope, crossSize, mainSize, placement);
   }

   @Override
   public int estimateSize(PlaceableLayer placeable) {
      // Width is the cross-axis size of a column child.
      return placeable.getWidth();
   }

   @Override
   public int estimateBits(PlaceableLayer placeable) {
      // Height is the main-axis size of a column child.
      return placeable.getHeight();
   }

   @Override
   public long calculateOffset(int mainMin, int mainMax, int crossMax, boolean exact) {
      long result;
      if (exact) {
         // In both branches width runs from 0 to crossMax and height from mainMin to mainMax;
         // exact only chooses which helper builds the constraints.
         result = AppUtils.fitPrioritizingHeight(0, crossMax, mainMin, mainMax);
      } else {
         result = ConstraintsUtil.create(0, crossMax, mainMin, mainMax);
      }

      return result;
   }

   @Override
   public int hashCode() {
      int hash = this.verticalArrangement.hashCode();
      // Combines the same two fields that equals compares, so equal policies hash alike.
      return hash * 31 + this.horizontalAlignment.hashCode();
   }

   @Override
   public String toString() {
      return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
   }
}
