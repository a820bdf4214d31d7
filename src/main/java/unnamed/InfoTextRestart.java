/*
 * Keeps the text, modifier and flag words of one renderInfoText call, and replays it on the
 * composer handed to invoke, which must be an oy1.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of TransitUiUtils2.renderInfoText: composes the info text again with the captured arguments. */
public final class InfoTextRestart implements BinaryInvoker {
    public final String text;
    public final Modifier3 modifier;
    public final int changed;
    public final int defaults;

    public InfoTextRestart(String text, Modifier3 modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // changed goes through RecomposeFlags.updateChangedFlags with bit 0 set; defaults is
        // passed unchanged.
        TransitUiUtils2.renderInfoText(this.text, this.modifier, (oy1) o, RecomposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
