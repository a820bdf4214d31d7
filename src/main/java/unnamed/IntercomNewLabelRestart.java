package unnamed;

import kotlin.Unit;

/**
 * The restart lambda of a composable that takes only a modifier, of the kind it was made with:
 * kind 7 composes CommonHelpers.IntercomNewLabel again.
 */
public final class IntercomNewLabelRestart implements BinaryInvoker {
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public IntercomNewLabelRestart(Modifier3 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        CommonHelpers.IntercomNewLabel(this.modifier, (oy1) obj, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
