/*
 * Replays one UiHelpers.renderStatsPill call with its stored arguments when the composer restarts
 * its scope, passing in the composer it is given.
 */
package unnamed;

import sydeto.java.src.StatsPill;

import kotlin.Unit;

/** Restart block of UiHelpers.renderStatsPill: composes it again with the captured arguments. */
public final class StatsPillUpdater implements BinaryInvoker {
    public final StatsPill statsPill;
    public final Modifier3 modifier;
    public final boolean isSimpleStatsPill;
    public final ComposableFunction action;
    public final int changed;

    public StatsPillUpdater(StatsPill statsPill, Modifier3 modifier, boolean isSimpleStatsPill, ComposableFunction action, int changed) {
        this.statsPill = statsPill;
        this.modifier = modifier;
        this.isSimpleStatsPill = isSimpleStatsPill;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed flags gain bit 0 before ComposeUtils2.spreadBits.
        UiHelpers.renderStatsPill(this.statsPill, this.modifier, this.isSimpleStatsPill, this.action, (ComposerApi) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
