/*
 * Keeps the background, modifier and changed mask of one pricePlaceholder call and, given a
 * composer, repeats that call with them.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UiUtils.pricePlaceholder: composes the price placeholder again with the captured arguments. */
public final class PricePlaceholderRestart implements BinaryInvoker {
    public final long background;
    public final Modifier3 modifier;
    public final int changed;

    public PricePlaceholderRestart(long background, Modifier3 modifier, int changed) {
        this.background = background;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The captured mask gets its lowest bit set before RecomposeFlags.updateChangedFlags
        // rewrites it.
        UiUtils.pricePlaceholder(this.background, this.modifier, (Composer) o, RecomposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
