/*
 * Captures the modifier and changed flags of one tapInterceptBox composition and, when invoked,
 * composes it again in the composer it is given.
 */
package unnamed;

import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;

import kotlin.Unit;

/** Restart block of ProjectionMapComposables.tapInterceptBox: composes it again with the captured arguments. */
public final class TapInterceptUpdate implements BinaryInvoker {
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public TapInterceptUpdate(Modifier3 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set on changed before ComposeUtils2.spreadBits makes the flags passed on. The
        // second argument is only unboxed, so it has to be an Integer.
        ProjectionMapComposables.tapInterceptBox(this.modifier, (ComposerApi) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
