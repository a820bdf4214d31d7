package unnamed;

/**
 * A no-argument block that captures nothing, chosen by kind. 8 is the stats pill's shadow while
 * motion is reduced: the pill stays shown, so it keeps the 16 elevation of the shown pill.
 */
public final class EmptyLambda implements Action0 {
    public final byte kind;

    public EmptyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 16.0F;
    }
}
