package unnamed;

import android.view.WindowInsets;

/**
 * Inset builder backed by a platform WindowInsets.Builder. Each side callback stores one kind of
 * insets, and getSource builds a WindowInsetsWrapper and then applies the overridden slots and the
 * inner and outer rects held by the base class. One constructor starts empty and the other copies
 * an existing wrapper's insets.
 */
public class WindowInsetsCompatBuilderImpl
        extends TileLayoutBase {
    public final WindowInsets.Builder insetsBuilder;

    public WindowInsetsCompatBuilderImpl() {
        this.insetsBuilder = WindowInsetsBuilders.create();
    }

    public WindowInsetsCompatBuilderImpl(WindowInsetsWrapper windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // If the wrapper cannot produce platform insets, the builder starts empty instead of
        // copying.
        this.insetsBuilder = windowInsets != null ? WindowInsetsBuilders.from(windowInsets) : WindowInsetsBuilders.create();
    }

    @Override
    public void addSide(DisplayCutoutInfo side) {
        // Each side callback writes a different inset kind: addSide sets stable insets, onStart
        // system window insets, onTop system gesture insets, onEnd mandatory gesture insets and
        // onBottom tappable element insets.
        this.insetsBuilder.setStableInsets(side.toPlatformInsets());
    }

    @Override
    public WindowInsetsWrapper getSource() {
        // applyAll runs before build, so anything it writes into insetsBuilder is included in the
        // built insets.
        this.applyAll();
        WindowInsetsWrapper windowInsetsCompat = WindowInsetsWrapper.wrap(null, this.insetsBuilder.build());
        DisplayCutoutInfo[] slots = this.slots;
        InsetsImpl impl = windowInsetsCompat.impl;
        impl.setOverriddenInsets(slots);
        // The root insets of the new wrapper are cleared to null, and the overridden insets, inner
        // rects and outer rects are taken from this builder's state.
        impl.setRootInsets(null);
        impl.setInnerRects(this.innerRects);
        impl.setOuterRects(this.outerRects);
        return windowInsetsCompat;
    }

    @Override
    public void onBottom(DisplayCutoutInfo bottom) {
        this.insetsBuilder.setTappableElementInsets(bottom.toPlatformInsets());
    }

    @Override
    public void onEnd(DisplayCutoutInfo end) {
        this.insetsBuilder.setMandatorySystemGestureInsets(end.toPlatformInsets());
    }

    @Override
    public void onStart(DisplayCutoutInfo start) {
        this.insetsBuilder.setSystemWindowInsets(start.toPlatformInsets());
    }

    @Override
    public void onTop(DisplayCutoutInfo top) {
        this.insetsBuilder.setSystemGestureInsets(top.toPlatformInsets());
    }
}
