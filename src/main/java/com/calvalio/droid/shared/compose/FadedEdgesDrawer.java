/*
 * Builds the cached draw block for faded edges. From the density and the draw size it places two
 * gradient strips, one at each end of the fade axis, and packs their offsets and sizes through
 * ComposeHelpers. Both strips and the reverse flag go to a MultiCaseLambda2 registered on the
 * builder.
 */
package com.calvalio.droid.shared.compose;

import kotlin.Pair;

import unnamed.Action1;
import unnamed.AnimationBuilder;
import unnamed.ColorConstants;
import unnamed.DensityProvider;
import unnamed.FailureDeadlineTracker;
import unnamed.GradientBrush;
import unnamed.MultiCaseLambda2;

/**
 * length and fadeStart are in dp. overlap scales the strip across the fade axis, and reverse is
 * passed through unchanged.
 */
public final class FadedEdgesDrawer implements Action1 {
    public final float length;
    public final float fadeStart;
    public final FadedEdgesOrientation orientation;
    public final float overlap;
    public final boolean reverse;

    public FadedEdgesDrawer(float length, float fadeStart, FadedEdgesOrientation fadedEdgesOrientation, float overlap, boolean reverse) {
        this.length = length;
        this.fadeStart = fadeStart;
        this.orientation = fadedEdgesOrientation;
        this.overlap = overlap;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationBuilder animationBuilder = (AnimationBuilder) obj;
        animationBuilder.getClass();
        float size = animationBuilder.getDensity() * this.length;
        // fadeStart as a fraction of the strip, clamped to 0..1. Length 16 with fadeStart 8 gives
        // 0.5.
        float size2 = (animationBuilder.getDensity() * this.fadeStart) / size;
        Float valueOf = 0.0f;
        Float valueOf2 = 1.0f;
        float fCoerceInFloatRange = kotlin.ranges.RangesKt.coerceIn(size2, 0.0f, 1.0f);
        FadedEdgesOrientation fadedEdgesOrientation = this.orientation;
        DensityProvider sizeProvider = animationBuilder.delegate;
        // Length of the drawn area along the fade axis
        float fIntBitsToFloat = Float.intBitsToFloat((int) (fadedEdgesOrientation == FadedEdgesOrientation.Horizontal ? sizeProvider.getSize() >> 32 : sizeProvider.getSize() & 4294967295L));
        DensityProvider sizeProvider2 = animationBuilder.delegate;
        // Length of the drawn area across the fade axis
        float crossLength = Float.intBitsToFloat((int) (fadedEdgesOrientation == FadedEdgesOrientation.Horizontal ? 4294967295L & sizeProvider2.getSize() : sizeProvider2.getSize() >> 32));
        float overlap = this.overlap;
        // The strip is overlap times the cross length and centered on the area. With overlap 3 and
        // a cross length of 100, the offset is -100 and the size 300, covering -100 to 200.
        float stripOffset = ((overlap - 1.0f) * (-crossLength)) / 2.0f;
        float stripSize = crossLength * overlap;
        long jPackOffset = ComposeHelpers.packOffset(fadedEdgesOrientation, 0.0f, stripOffset);
        long jPackSize = ComposeHelpers.packSize(fadedEdgesOrientation, size, stripSize);
        // The start strip stays opaque up to the fraction and then fades to transparent at its far
        // end.
        Pair[] pairArr = {new Pair(valueOf, new ColorConstants(ColorConstants.OPAQUE)), new Pair(Float.valueOf(fCoerceInFloatRange), new ColorConstants(ColorConstants.OPAQUE)), new Pair(valueOf2, new ColorConstants(ColorConstants.TRANSPARENT))};
        GradientBrush efe$default = ComposeHelpers.createFadeBrush(fadedEdgesOrientation, pairArr, 0.0f, size);
        FailureDeadlineTracker failureDeadlineTracker = new FailureDeadlineTracker(jPackOffset, jPackSize, efe$default);
        // The end strip starts one strip length before the end of the fade axis. Its stops mirror
        // the start strip's at 1 - fraction, so it fades in from transparent.
        long jPackOffset2 = ComposeHelpers.packOffset(fadedEdgesOrientation, fIntBitsToFloat - size, stripOffset);
        long jPackSize2 = ComposeHelpers.packSize(fadedEdgesOrientation, size, stripSize);
        Pair[] pairArr2 = {new Pair(valueOf, new ColorConstants(ColorConstants.TRANSPARENT)), new Pair(Float.valueOf(1.0f - fCoerceInFloatRange), new ColorConstants(ColorConstants.OPAQUE)), new Pair(valueOf2, new ColorConstants(ColorConstants.OPAQUE))};
        GradientBrush efe$default2 = ComposeHelpers.createFadeBrush(fadedEdgesOrientation, pairArr2, fIntBitsToFloat - size, fIntBitsToFloat);
        return animationBuilder.register(new MultiCaseLambda2(this.reverse, failureDeadlineTracker, new FailureDeadlineTracker(jPackOffset2, jPackSize2, efe$default2), (byte) 7));
    }
}
