package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block: kind 1 turns the layer to the angle its animated rotation state holds;
 * other kinds leave the layer as it is.
 */
public final class GraphicsLayerBlock implements pe4 {
    public final Object state;
    public final byte kind;

    public GraphicsLayerBlock(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 1:
                ((GraphicsLayerScope) scope).setRotationZ(((Number) ((ComposeState) state).getValue()).floatValue());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
