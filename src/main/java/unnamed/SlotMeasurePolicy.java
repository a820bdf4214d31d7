/*
 * Computes where a popup goes next to an anchor rectangle, inside window constraints whose height
 * is grown by offset. For each axis it tries three candidate positions in order and takes the
 * first that keeps the popup inside the window; the third, a window-edge placement chosen by which
 * half holds the anchor's center, is used whenever the first two do not fit. The chosen position
 * is reported with the popup rectangle through onPlaced and returned packed, with x in the upper
 * 32 bits and y in the lower 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class SlotMeasurePolicy implements PopupPositioner {
    public final int offset;
    public final MutableValue state;
    public final PlacementCallback onPlaced;
    public final AnchorAlignedHorizontal startAlignment;
    public final AnchorAlignedHorizontal endAlignment;
    public final WindowAlignedHorizontal startBounds;
    public final WindowAlignedHorizontal endBounds;
    public final AnchorAlignedVertical startFallback;
    public final AnchorAlignedVertical endFallback;
    public final WindowAlignedVertical startFallbackOffset;
    public final WindowAlignedVertical endFallbackOffset;

    public SlotMeasurePolicy(final DensityScope density, final int offset,
                             final MutableValue state, final PlacementCallback onPlaced) {
        // 48 is converted to whole pixels for the current density and used as the gap of the
        // window-aligned vertical fallbacks; e.g. density 2.5 gives 120 px.
        final int contentGap = density.roundToPx(48.0f);
        this.offset = offset;
        this.state = state;
        this.onPlaced = onPlaced;
        this.startAlignment = new AnchorAlignedHorizontal(ComposeKeys.START, ComposeKeys.START, 0);
        this.endAlignment = new AnchorAlignedHorizontal(ComposeKeys.END, ComposeKeys.END, 0);
        this.startBounds = new WindowAlignedHorizontal(AbsoluteAlign.LEFT);
        this.endBounds = new WindowAlignedHorizontal(AbsoluteAlign.RIGHT);
        this.startFallback = new AnchorAlignedVertical(ComposeKeys.TOP, ComposeKeys.BOTTOM, 0);
        this.endFallback = new AnchorAlignedVertical(ComposeKeys.BOTTOM, ComposeKeys.TOP, 0);
        this.startFallbackOffset = new WindowAlignedVertical(ComposeKeys.TOP, contentGap);
        this.endFallbackOffset = new WindowAlignedVertical(ComposeKeys.BOTTOM, contentGap);
    }

    @Override
    public final long measure(final IntBounds anchorBounds, final long constraints, final LayoutDirection layoutDir, final long anchorSize) {
        final MutableValue stateValue = this.state;
        if (stateValue != null) {
            stateValue.getValue();
        }
        // constraints packs width in the upper 32 bits and height in the lower 32; e.g. 1080 by
        // 1920 with offset 100 gives popupConstraints of 1080 by 2020.
        final int windowWidth = (int) (constraints >> 32);
        // Height is extended by the configured offset, width is kept
        final long popupConstraints = (long) windowWidth << 32 | (int) (constraints & 0xffffffffL) + this.offset & 0xffffffffL;
        final int anchorCenterX = (int) (anchorBounds.getCenter() >> 32);
        final int availableWidth = (int) (popupConstraints >> 32);
        // An anchor centered left of the middle uses the left window edge, otherwise the right;
        // e.g. center x 300 with width 1080 is below 540 and picks startBounds.
        final WindowAlignedHorizontal horizontalAlignmentStrategy = anchorCenterX < availableWidth / 2 ? startBounds : endBounds;
        final List horizontalPositionProviders = CollectionsUtil.listOf(new HorizontalPosition[]{startAlignment, endAlignment, horizontalAlignmentStrategy});
        final int horizontalCount = horizontalPositionProviders.size();
        int resolvedX = 0;
        // Breaks at the first candidate with x >= 0 and x + width <= availableWidth, and the last
        // candidate is kept whatever it gives. Example: width 400 at x 800 reaches 1200, beyond
        // 1080, so the next candidate is tried.
        for (int index = 0; index < horizontalCount; index++) {
            final HorizontalPosition positionProvider = (HorizontalPosition) horizontalPositionProviders.get(index);
            final int popupWidth = (int) (anchorSize >> 32);
            resolvedX = positionProvider.position(anchorBounds, popupConstraints, popupWidth, layoutDir);
            if (index == horizontalPositionProviders.size() - 1 || resolvedX >= 0 && popupWidth + resolvedX <= availableWidth) {
                break;
            }
        }
        final int anchorCenterY = (int) (anchorBounds.getCenter() & 0xffffffffL);
        final int availableHeight = (int) (popupConstraints & 0xffffffffL);
        // The vertical edge is picked the same way, by which half of the available height holds
        // the anchor's center.
        final WindowAlignedVertical verticalAlignmentStrategy = anchorCenterY < availableHeight / 2 ? startFallbackOffset : endFallbackOffset;
        final List verticalPositionProviders = CollectionsUtil.listOf(new VerticalPosition[]{startFallback, endFallback, verticalAlignmentStrategy});
        final int verticalCount = verticalPositionProviders.size();
        int resolvedY = 0;
        // resolvedY is set only on break, but the last index always breaks, so the third candidate
        // is used when neither earlier one fits.
        for (int index = 0; index < verticalCount; index++) {
            final VerticalPosition verticalPositionProvider = (VerticalPosition) verticalPositionProviders.get(index);
            final int popupHeight = (int) (anchorSize & 0xffffffffL);
            final int candidateY = verticalPositionProvider.position(anchorBounds, popupConstraints, popupHeight);
            if (index == verticalPositionProviders.size() - 1 || candidateY >= 0 && popupHeight + candidateY <= availableHeight) {
                resolvedY = candidateY;
                break;
            }
        }
        // y is masked to 32 bits so a negative value cannot overwrite x in the upper half.
        final long position = (long) resolvedX << 32 | resolvedY & 0xffffffffL;
        // onPlaced receives the anchor bounds and the popup rectangle built from the chosen
        // position and the given size.
        onPlaced.invoke(anchorBounds, AppUtils2.rectFromOffsetAndSize(position, anchorSize));
        return position;
    }
}
