package unnamed;

/**
 * Composable content blocks of one captured value, by kind: 13 the timebar's box content, which
 * composes the timebar content it was given in the box's scope with the box's change bits.
 */
public final class TimebarBoxContent implements ff4 {
    public final Object content;
    public final byte kind;

    public TimebarBoxContent(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 13:
            default:
                return ((ff4) this.content).invoke(scope, composer, changed);
        }
    }
}
