package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block that captures nothing (kind 25): the service name's box, sized to the font
 * size, does not clip its text, which is taller than the box and shifted by the text offset.
 */
public final class StaticModifierLambda implements Action1 {
    public final byte kind;

    public StaticModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setClip(false);
        return Unit.INSTANCE;
    }
}
