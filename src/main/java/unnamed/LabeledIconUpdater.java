/*
 * Keeps the arguments of one renderLabeledIcon call so it can be run again; invoke reads its
 * second argument as an Integer and then discards it.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UiHelpers.renderLabeledIcon: composes it again with the captured arguments. */
public final class LabeledIconUpdater implements BinaryInvoker {
    public final UiModifier modifier;
    public final String label;
    public final TextFieldTint icon;
    public final int changed;

    public LabeledIconUpdater(UiModifier modifier, String label, TextFieldTint icon, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit value 1 is set on the saved changed flags before ComposeUtils2.spreadBits; for
        // example, 4 becomes 5.
        UiHelpers.renderLabeledIcon(this.modifier, this.label, this.icon, (ComposerApi) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
