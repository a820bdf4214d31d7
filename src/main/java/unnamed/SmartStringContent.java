/*
 * Keeps the arguments of one UiUtils.priceBadge call so recomposition can repeat it. The composer
 * comes in as the first argument, and the second is only read as an Integer.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartString;

import kotlin.Unit;

/** Restart block of UiUtils.priceBadge: composes the price badge again with the captured arguments. */
public final class SmartStringContent implements BinaryInvoker {
    public final SmartString text;
    public final long background;
    public final Modifier3 modifier;
    public final int changed;

    public SmartStringContent(SmartString text, long background, Modifier3 modifier, int changed) {
        this.text = text;
        this.background = background;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The lowest bit of changed (the force bit) is set before the flags are updated, so the
        // badge is composed again.
        UiUtils.priceBadge(this.text, this.background, this.modifier, (Composer) o, RecomposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
