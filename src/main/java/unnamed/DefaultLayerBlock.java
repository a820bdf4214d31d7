package unnamed;

import kotlin.Unit;

/**
 * The layer block a placeable is placed with when its caller gives none: it leaves the graphics
 * layer's properties as they are.
 */
public final class DefaultLayerBlock implements Action1<Object> {
    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
