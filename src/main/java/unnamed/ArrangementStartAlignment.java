package unnamed;

/**
 * The alignment of a spaced arrangement (SpacedAlignedArrangement), taking the free size and the layout direction: kind 9 places the
 * content at the start, offset 0.
 */
public final class ArrangementStartAlignment implements TwoArgFunction {
    public final byte kind;

    public ArrangementStartAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
