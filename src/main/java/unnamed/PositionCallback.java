package unnamed;

/**
 * onGloballyPositioned callbacks of the trip details overlay (kind 2 the banner, kind 3 the ETA
 * box): each hands the layout coordinates on to its callback.
 */
public final class PositionCallback implements pe4 {
    public final Action1 callback;
    public final byte kind;

    public PositionCallback(Action1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        return this.callback.invoke(coordinates);
    }
}
