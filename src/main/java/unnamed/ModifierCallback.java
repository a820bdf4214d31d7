package unnamed;

import kotlin.Unit;

/** Restart scope of a composable taking only a modifier: composes it again with the captured modifier; the kind picks which one. */
public final class ModifierCallback implements BinaryInvoker {
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public ModifierCallback(Modifier3 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        switch (this.kind) {
            case 5:
                DrawingUtils.NoArticlesView(this.modifier, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("ModifierCallback kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
