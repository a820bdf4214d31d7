package unnamed;

import kotlin.Unit;

/**
 * A positioned-callback that forwards what it is given. Kind 24: the route's ETA cards' layout
 * coordinates, handed to the route screen's callback each time the cards are placed.
 */
public final class PeekCallback implements Action1 {
    public final Action1 callback;
    public final byte kind;

    public PeekCallback(Action1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        switch (this.kind) {
            case 24:
                this.callback.invoke(coordinates);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PeekCallback: no kind " + this.kind);
        }
    }
}
