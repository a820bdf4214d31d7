/*
 * Holds the reply chip row's chips, click callback, modifier and changed mask as they were last
 * passed, and feeds them back to TagRenderers.ReplyChipRow with whatever composer runs the
 * restart.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TagRenderers.ReplyChipRow with the arguments of its last composition. */
public final class ChipRowRestarter implements Function2 {
    public final byte kind;
    public final int changed;
    public final ArrayList chips;
    public final Action1 onChipClick;
    public final Modifier3 modifier;

    public ChipRowRestarter(byte kind, int changed, ArrayList chips, Action1 onChipClick, Modifier3 modifier) {
        this.kind = kind;
        this.changed = changed;
        this.chips = chips;
        this.onChipClick = onChipClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Or-ing in bit 1 forces the row to run rather than skip.
        TagRenderers.ReplyChipRow(changed | 1, (Composer) composer, onChipClick, modifier, chips);
        return Unit.INSTANCE;
    }
}
