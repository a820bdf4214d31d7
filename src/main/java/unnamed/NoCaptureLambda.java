package unnamed;

import kotlin.Unit;

/**
 * A block that captures nothing, created once and kept: the semantics blocks of the following pill
 * (kind 0) and of the service list (kind 1), the search bar's scroll callback while no services are
 * shown (kind 2) and the map view's block (kind 9). None sets or does anything.
 */
public final class NoCaptureLambda implements Action1<Object>, pe4 {
    public final byte kind;

    public NoCaptureLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
