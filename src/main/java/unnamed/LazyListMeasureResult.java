/*
 * Result of measuring a lazy list. It holds the measured items, viewport bounds and scroll facts,
 * and passes its MeasureResult methods (size, alignment lines, placement, rulers) to the wrapped
 * delegate. copyWithScrollDelta tries to apply a small scroll without remeasuring. It first checks
 * that no item would cross a viewport edge, then shifts each item's packed offset, and optionally
 * its placeables, along the main axis. It then returns a new result built from the shifted data;
 * null means the shift could not be applied.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements MeasureResult {
  public final int[] indices;
  public final int[] sizes;
  public final float offset;
  public final MeasureResult delegate;
  public final float spacing;
  public final boolean canScrollForward;
  public final boolean vertical;
  public final boolean fixed;
  public final LaneInfo lanes;
  public final SpanProvider spanProvider;
  public final Density density;
  public final int itemCount;
  public final List items;
  public final long viewportSize;
  public final int viewportStart;
  public final int viewportEnd;
  public final int contentPaddingStart;
  public final int contentPaddingEnd;
  public final int itemSpacing;
  public final ScopeHolder scope;
  public final Orientation orientation;

  public LazyListMeasureResult(int[] indices, int[] sizes, float offset, MeasureResult delegate, float spacing,
      boolean canScrollForward, boolean vertical, boolean fixed, LaneInfo lanes, SpanProvider spanProvider,
      Density density, int itemCount, List items, long viewportSize, int viewportStart, int viewportEnd,
      int contentPaddingStart, int contentPaddingEnd, int itemSpacing, ScopeHolder scope) {
    this.indices = indices;
    this.sizes = sizes;
    this.offset = offset;
    this.delegate = delegate;
    this.spacing = spacing;
    this.canScrollForward = canScrollForward;
    this.vertical = vertical;
    this.fixed = fixed;
    this.lanes = lanes;
    this.spanProvider = spanProvider;
    this.density = density;
    this.itemCount = itemCount;
    this.items = items;
    this.viewportSize = viewportSize;
    this.viewportStart = viewportStart;
    this.viewportEnd = viewportEnd;
    this.contentPaddingStart = contentPaddingStart;
    this.contentPaddingEnd = contentPaddingEnd;
    this.itemSpacing = itemSpacing;
    this.scope = scope;
    // Orientation is derived from vertical, so the two always agree.
    this.orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
  }

  @Override
  public final Map getAlignmentLines() {
    return this.delegate.getAlignmentLines();
  }

  @Override
  public final void placeChildren() {
    this.delegate.placeChildren();
  }

  @Override
  public final ComposableFunction getPlacementScope() {
    return this.delegate.getPlacementScope();
  }

  @Override
  public final ComposeFunction2 getPlacementBlock() {
    return this.delegate.getPlacementBlock();
  }

  @Override
  public final ComposableFunction getRulers() {
    return this.delegate.getRulers();
  }

  /**
   * Returns null at once when the list is fixed or when items, indices or sizes are empty.
   */
  public final LazyListMeasureResult copyWithScrollDelta(int delta, boolean updateAnimations) {
    if (!this.fixed) {
      List items = this.items;
      if (!items.isEmpty()) {
        int[] indices = this.indices;
        if (indices.length != 0) {
          int[] sizes = this.sizes;
          if (sizes.length != 0) {
            int contentPaddingEnd = this.contentPaddingEnd;
            int viewportEnd = this.viewportEnd;
            int visibleEnd = viewportEnd - contentPaddingEnd;
            int size = items.size();
            // The delta can only be applied when no item crosses the viewport edges by it
            for (int k = 0; k < size; k++) {
              final LazyListMeasuredItem item = (LazyListMeasuredItem) items.get(k);
              // Items with custom placement force null, as does any item whose offset would cross
              // 0. For example, offset 5 with delta -5 gives 0, which flips the at-or-below-0
              // test.
              if (item.hasCustomPlacement
                  || (item.mainAxisOffset() <= 0 ? 1 : 0) != (item.mainAxisOffset() + delta <= 0 ? 1 : 0)) {
                return null;
              }
              int itemOffset = item.mainAxisOffset();
              int viewportStart = this.viewportStart;
              // Example with viewportStart 0, offset -20, size 50 and delta -30: 50 - 20 - 0 = 30
              // <= 30, so the item would leave past the start and the method returns null. A delta
              // of -29 passes.
              if (itemOffset <= viewportStart) {
                if (delta < 0) {
                  int start = item.mainAxisOffset();
                  if (item.mainAxisSize() + start - viewportStart <= -delta) {
                    return null;
                  }
                } else if (viewportStart - item.mainAxisOffset() <= delta) {
                  return null;
                }
              }
              int itemStart = item.mainAxisOffset();
              // The same pair of tests runs against viewportEnd for items reaching visibleEnd,
              // which is the end minus its content padding.
              if (item.mainAxisSize() + itemStart >= visibleEnd) {
                if (delta < 0) {
                  int start = item.mainAxisOffset();
                  if (item.mainAxisSize() + start - viewportEnd <= -delta) {
                    return null;
                  }
                } else if (viewportEnd - item.mainAxisOffset() <= delta) {
                  return null;
                }
              }
            }
            int count = items.size();
            for (int k = 0; k < count; k++) {
              final LazyListMeasuredItem item = (LazyListMeasuredItem) items.get(k);
              final boolean itemVertical = item.isVertical;
              if (!item.hasCustomPlacement) {
                // Offsets are packed with x in the high 32 bits and y in the low 32 bits
                final long packed = item.offset;
                // Vertical lists add delta to y, horizontal ones to x. For example, a vertical
                // offset (0, 100) with delta 10 becomes (0, 110).
                item.offset = (long) (itemVertical ? (int) (packed >> 32) : (int) (packed >> 32) + delta) << 32
                    | (itemVertical ? (int) (packed & 0xffffffffL) + delta : (int) (packed & 0xffffffffL)) & 0xffffffffL;
                // With updateAnimations set, every non-null placeable the provider returns for
                // this item's lane gets the same main-axis shift in its packed l field.
                if (updateAnimations) {
                  int placeableCount = item.placeables.size();
                  for (int j = 0; j < placeableCount; j++) {
                    final androidx.compose.foundation.lazy.layout.c placeable = item.provider.getPlaceable(j, item.lane);
                    if (placeable != null) {
                      final long l = placeable.l;
                      int x;
                      if (itemVertical) {
                        x = (int) (l >> 32);
                      } else {
                        x = (int) (l >> 32) + delta;
                      }
                      placeable.l = (itemVertical ? (int) (l & 0xffffffffL) + delta : (int) (l & 0xffffffffL))
                          & 0xffffffffL | (long) x << 32;
                    }
                  }
                }
              }
            }
            // Every stored size is reduced by delta; for example, 300 with delta 10 becomes 290.
            final int length = sizes.length;
            final int[] shiftedSizes = new int[length];
            for (int k = 0; k < length; k++) {
              shiftedSizes[k] = sizes[k] - delta;
            }
            // The copy records delta as its offset. A positive delta marks it as able to scroll
            // forward even if this result was not.
            float consumed = delta;
            boolean scrollForward = this.canScrollForward || delta > 0;
            // The copy shares indices, items and the other references with this result. The item
            // offsets were already changed in place above, so both results see the shifted items.
            return new LazyListMeasureResult(indices, shiftedSizes, consumed, delegate, spacing, scrollForward, vertical,
                fixed, this.lanes, spanProvider, density, this.itemCount, this.items, viewportSize, this.viewportStart,
                this.viewportEnd, contentPaddingStart, this.contentPaddingEnd, itemSpacing, scope);
          }
        }
      }
    }
    return null;
  }

  @Override
  public final int getHeight() {
    return this.delegate.getHeight();
  }

  @Override
  public final int getWidth() {
    return this.delegate.getWidth();
  }
}
