package unnamed;

import kotlin.Unit;

/** Empty page callback TransitComposeLambda kind 7 (nearby line preview) remembers capture-less for NearbyRouteCompose, beside its empty select action DefaultOptions kind 19. */
public final class NearbyRouteAction implements BinaryInvoker {
    public final byte kind;

    public NearbyRouteAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
