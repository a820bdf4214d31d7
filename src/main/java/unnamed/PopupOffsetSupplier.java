/*
 * Computes a popup height in Dp each time it is invoked, from screen size, paddings, scale, the
 * scroll offset state and whether the items list is empty. It starts from the space under the top
 * padding minus a collapsed bar and caps that by the scroll offset. It then widens it for an empty
 * nearby list with a header, applies minimums, and ends with a final ceiling.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;

import java.util.List;

public final class PopupOffsetSupplier implements Function0 {
    public final float anchorOffset;
    public final DerivedStateOwner scrollOffsetState;
    public final MutableValue itemsState;
    public final DensityScope converter;
    public final float screenHeight;
    public final int topPadding;
    public final float scale;
    public final Nearby nearby;
    public final Integer headerHeight;
    public final int footerHeight;

    public PopupOffsetSupplier(DensityScope converter, float screenHeight, int topPadding, float scale, Nearby nearby, Integer headerHeight, int footerHeight, float anchorOffset, DerivedStateOwner scrollOffsetState, MutableValue itemsState) {
        this.converter = converter;
        this.screenHeight = screenHeight;
        this.topPadding = topPadding;
        this.scale = scale;
        this.nearby = nearby;
        this.headerHeight = headerHeight;
        this.footerHeight = footerHeight;
        this.anchorOffset = anchorOffset;
        this.scrollOffsetState = scrollOffsetState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke() {
        long packed = UiHelpers.packInt(56);
        DensityScope converter = this.converter;
        float collapsedHeight = converter.spToDp(packed) - 8.0f;
        float topPadding = this.topPadding;
        float scale = this.scale;
        float screenHeight = this.screenHeight;
        // For example, with screenHeight 800, topPadding 100, scale 2 and a collapsedHeight of 48,
        // maxHeight starts at 800 - 50 - 48 = 702.
        float maxHeight = screenHeight - topPadding / scale - collapsedHeight;
        DerivedStateOwner scrollOffsetState = this.scrollOffsetState;
        if (Dp.compare(((Dp)scrollOffsetState.getValue()).value, screenHeight) < 0) {
            maxHeight = Math.min(maxHeight, ((Dp)scrollOffsetState.getValue()).value - 8.0f);
        }
        Nearby nearby = this.nearby;
        Integer headerHeightPx = this.headerHeight;
        DerivedStateOwner itemsState = this.itemsState;
        // An empty list with nearby data and a known header adds the header in dp plus 20.
        if (nearby != null && ((List)itemsState.getValue()).isEmpty() && headerHeightPx != null) {
            maxHeight += headerHeightPx.intValue() / scale + 8.0f + 12.0f;
        }
        if (maxHeight < 0.0f) {
            maxHeight = 0.0f;
        }
        float footerHeight = this.footerHeight;
        float footerOffset = converter.pxToDp(footerHeight) + 8.0f;
        // The footer offset is added only when anchorOffset is nonzero and the height has dropped
        // to exactly zero.
        float minHeight = maxHeight + (!Dp.isEqualValue(this.anchorOffset, 0.0f) && Dp.isEqualValue(maxHeight, 0.0f) ? footerOffset : 0.0f);
        if (!((List)itemsState.getValue()).isEmpty()) {
            minHeight = Math.max((headerHeightPx != null ? converter.pxToDp(headerHeightPx.intValue()) : collapsedHeight) + 12.0f, minHeight);
        }
        // Never taller than the space left between the paddings
        float limit = screenHeight - converter.pxToDp(topPadding) - converter.pxToDp(footerHeight) - 16.0f;
        // The limit itself is not clamped at zero, so paddings larger than the screen give a
        // negative height.
        float height = minHeight > limit ? limit : minHeight;
        return new Dp(height);
    }
}
