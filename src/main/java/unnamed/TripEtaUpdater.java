/*
 * Captures one UiHelpers.renderTripEta call: layout choice, ETA, modifier, action, theme, changed
 * flags and default mask. It repeats the call against the composer passed to invoke.
 */
package unnamed;

import sydeto.java.src.TripETA;

import kotlin.Unit;

/** Restart block of UiHelpers.renderTripEta: composes it again with the captured arguments and defaults bits. */
public final class TripEtaUpdater implements BinaryInvoker {
    public final boolean useWideLayout;
    public final TripETA tripETA;
    public final UiModifier modifier;
    public final ComposableFunction action;
    public final ButtonTheme theme;
    public final int changed;
    /**
     * Mask of the parameters the original call left at their defaults. It is passed back as is,
     * while the changed flags get bit 0 added.
     */
    public final int defaults;

    public TripEtaUpdater(boolean useWideLayout, TripETA tripETA, UiModifier modifier, ComposableFunction action, ButtonTheme theme, int changed, int defaults) {
        this.useWideLayout = useWideLayout;
        this.tripETA = tripETA;
        this.modifier = modifier;
        this.action = action;
        this.theme = theme;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer comes in as the first argument; the arguments keep the constructor's order.
        UiHelpers.renderTripEta(this.useWideLayout, this.tripETA, this.modifier, this.action, this.theme, (ComposerApi) composer, ComposeUtils2.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
