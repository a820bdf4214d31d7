/*
 * The constructor captures the modifier, count and flags; invoke calls articleCountText again,
 * passing the count and flags before the composer and modifier.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of AppUtils2.articleCountText: composes it again with the captured arguments. */
public final class ComposeTextLambda implements BinaryInvoker {
    public final Modifier3 modifier;
    public final int articleCount;
    public final int changed;
    public final byte kind;

    public ComposeTextLambda(Modifier3 modifier, int articleCount, int changed, byte kind) {
        this.modifier = modifier;
        this.articleCount = articleCount;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured flags before spreadBits; the flags passed to invoke are
        // unboxed and dropped.
        AppUtils2.articleCountText(this.articleCount, ComposeUtils2.spreadBits(this.changed | 1), (Composer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
