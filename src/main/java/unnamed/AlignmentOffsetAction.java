/*
 * Moves a graphics layer sideways by an amount scaled by the number read from the animation field,
 * with the kind byte choosing the formula. Kinds 0 and 1 take the layer width from the upper 32
 * bits of packedSize and combine it with size, pushing right or left; any other kind scales size
 * alone. Each call returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

public final class AlignmentOffsetAction implements UnaryFunction {
    public final byte kind;
    public final int size;
    public final androidx.compose.animation.core.a animation;

    public AlignmentOffsetAction(int size, androidx.compose.animation.core.a animation, byte kind) {
        this.kind = kind;
        this.size = size;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.animation.core.a anim = this.animation;
        int i = this.size;
        LayerScope layerScope = (LayerScope) obj;
        switch (kind) {
            case 0: {
                layerScope.getClass();
                LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                // The width is kept in the upper 32 bits of the packed size
                float intBitsToFloat = Float.intBitsToFloat((int) (layer.packedSize >> 32));
                // This simplifies to (size + width) / 2. With size 100 and width 40 it is 30 + 40
                // = 70, so an animation value of 0.5 gives a translation of 35.
                float offset = ((i - Float.intBitsToFloat((int) (layer.packedSize >> 32))) / 2.0f) + intBitsToFloat;
                layer.setTranslationX(((Number) anim.e()).floatValue() * offset);
                return unit;
            }
            case 1: {
                layerScope.getClass();
                LayerScopeImpl layer = (LayerScopeImpl) layerScope;
                float intBitsToFloat = Float.intBitsToFloat((int) (layer.packedSize >> 32));
                // This is the same distance negated, so those numbers give -35.
                float offset = -(((i - Float.intBitsToFloat((int) (layer.packedSize >> 32))) / 2.0f) + intBitsToFloat);
                layer.setTranslationX(((Number) anim.e()).floatValue() * offset);
                return unit;
            }
            default:
                layerScope.getClass();
                ((GraphicsLayerScope) layerScope).setTranslationX(((Number) anim.e()).floatValue() * i);
                return unit;
        }
    }
}
