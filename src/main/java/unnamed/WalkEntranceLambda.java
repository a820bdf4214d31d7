/*
 * Each call recomposes the walk entrance leg from the five captured values, so only the composer
 * differs from one run to the next.
 */
package unnamed;

import sydeto.java.src.TripDetailsWalkEntranceLeg;

import kotlin.Unit;

/** Restart scope of the walk entrance leg composable ComposeUtils.e: composes it again with the captured arguments. */
public final class WalkEntranceLambda implements BinaryInvoker {
    public final boolean flag;
    public final TripDetailsWalkEntranceLeg leg;
    public final Action1 content;
    public final Modifier3 modifier;
    public final int changed;

    public WalkEntranceLambda(boolean flag, TripDetailsWalkEntranceLeg leg, Action1 content, Modifier3 modifier, int changed) {
        this.flag = flag;
        this.leg = leg;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Sets the lowest bit of the captured flags before ChangedFlags.spreadBits turns them into
        // the flags passed on.
        ComposeUtils.e(this.flag, this.leg, this.content, this.modifier, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
