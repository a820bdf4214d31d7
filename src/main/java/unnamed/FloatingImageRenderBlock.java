/*
 * Keeps the inputs of one floating-image call and replays them when invoked. The composer is the
 * only argument taken from the invoke call, and the default flags pass through as they were saved.
 */
package unnamed;

import kotlin.Unit;

import sydeto.java.src.FloatingImage;

/**
 * Restart block of FloatingImageComponents.renderFloatingImage: composes the floating image again
 * with the inputs of its last call.
 */
public final class FloatingImageRenderBlock implements df4 {
    public final byte kind;
    public final FloatingImage floatingImage;
    public final boolean globalEffectOverride;
    public final Modifier3 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public FloatingImageRenderBlock(FloatingImage floatingImage, boolean globalEffectOverride, Modifier3 modifier, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.floatingImage = floatingImage;
        this.globalEffectOverride = globalEffectOverride;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The saved changed flags get bit 0 set before ChangedFlags.update, so a saved 4 becomes
        // 5.
        FloatingImageComponents.renderFloatingImage(floatingImage, globalEffectOverride, modifier, (Composer) composer, ChangedFlags.update(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
