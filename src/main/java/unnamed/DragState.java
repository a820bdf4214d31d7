package unnamed;

/**
 * A drag's state as ComposeContentLambda8 reads it: one packed value (two floats, x in the high
 * 32 bits and y in the low 32 bits, as the packed offsets beside it).
 */
public final class DragState {
    public final long packedValue;

    public DragState(long packedValue) {
        this.packedValue = packedValue;
    }
}
