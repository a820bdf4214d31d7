/*
 * Draws a fixed label in a fixed colour as a text button's content, and draws it only when the
 * changed bits call for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A text button's label in the time picker's colour (row content: scope, composer, changed). */
public final class PickerButtonLabel implements Function3 {
    public final String label;
    public final long color;

    public PickerButtonLabel(String label, long color) {
        this.label = label;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when changed has bit 4 set and bit 0 clear: 16 gives
        // false, 17 gives true.
        if (composer.T(changed & 1, (changed & 17) != 16)) {
            Texts.text(this.label, null, this.color, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                    composer, 0, 0, 0);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
