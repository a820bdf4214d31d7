/*
 * Holds paddingModifier's arguments so that each invoke calls it again on the composer it is
 * given, reusing the captured thickness, colour and defaults.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of AppUtils2.paddingModifier: composes it again with the captured arguments and defaults bits. */
public final class PaddingLambda implements BinaryInvoker {
    public final Modifier3 modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    public PaddingLambda(Modifier3 modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only the stored changed flags reach the call, with bit 1 set and passed through
        // spreadBits. The incoming changed argument is unboxed and dropped, and the defaults go
        // through unchanged.
        AppUtils2.paddingModifier(this.modifier, this.thickness, this.color, (Composer) composer, ComposeUtils2.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
