package unnamed;

import kotlin.Unit;

/**
 * The nearby line preview's route cell callback (kind 6): the preview shows the route only, so the
 * cell's two-argument callback does nothing, as its select action (DefaultOptions kind 19) does.
 */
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
