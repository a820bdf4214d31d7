package unnamed;

import kotlin.Unit;

/**
 * Layer blocks over one state, chosen by kind; kind 2 is the map compass's graphicsLayer block
 * (TransitComposeLambda kind 1): the icon turns against the map's bearing, read from the state at
 * draw time, so it keeps pointing north. Body inferred from its site (the block handed to
 * graphicsLayer over the compass icon, keyed on the state).
 */
public final class ProfileAction implements Action1 {
    public final DerivedStateOwner source;
    public final byte kind;

    public ProfileAction(DerivedStateOwner source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setRotationZ(-((Number) this.source.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
