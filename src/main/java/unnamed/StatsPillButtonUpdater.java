/*
 * Keeps every argument of one UiHelpers.renderStatsPillButton call so the composer can replay that
 * call when its scope restarts. invoke receives the composer to use and passes it back in with the
 * stored arguments.
 */
package unnamed;

import sydeto.java.src.StatsPill;

import kotlin.Unit;

/** Restart block of UiHelpers.renderStatsPillButton: composes it again with the captured arguments. */
public final class StatsPillButtonUpdater implements BinaryInvoker {
    public final StatsPill pillToBeRendered;
    public final NoArgFunction rankClickAction;
    public final Modifier3 modifier;
    public final boolean isPillExpanded;
    public final int avatarSize;
    public final ComposableFunction action;
    public final NoArgFunction pillClickAction;
    /**
     * Changed flags of the original call; invoke sets bit 0 on them before passing them through
     * ComposeUtils2.spreadBits.
     */
    public final int changed;

    public StatsPillButtonUpdater(StatsPill pillToBeRendered, NoArgFunction rankClickAction, Modifier3 modifier, boolean isPillExpanded, int avatarSize, ComposableFunction action, NoArgFunction pillClickAction, int changed) {
        this.pillToBeRendered = pillToBeRendered;
        this.rankClickAction = rankClickAction;
        this.modifier = modifier;
        this.isPillExpanded = isPillExpanded;
        this.avatarSize = avatarSize;
        this.action = action;
        this.pillClickAction = pillClickAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Same call as the original, except the composer is the one handed in and the flags have
        // bit 0 set.
        UiHelpers.renderStatsPillButton(this.pillToBeRendered, this.rankClickAction, this.modifier, this.isPillExpanded, this.avatarSize, this.action, this.pillClickAction, (ComposerApi) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
