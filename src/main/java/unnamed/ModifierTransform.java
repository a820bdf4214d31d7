package unnamed;

/**
 * A remembered modifier transform, of the kind it was made with. Kind 26 makes a text button
 * that doesn't fit its content span the full width.
 */
public final class ModifierTransform implements Action1 {
    public final byte kind;

    public ModifierTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier3 modifier = (Modifier3) obj;
        switch (this.kind) {
            case 26:
                return b9a.c(modifier, 1.0f);
            default:
                throw new IllegalStateException("no modifier transform of kind " + this.kind);
        }
    }
}
