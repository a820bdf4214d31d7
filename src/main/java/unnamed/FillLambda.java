package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * Sets a layer's alpha from the number anim yields, so the avatar header's texts fade with its step
 * transition. Kind 0 fades out as the value grows, any other kind fades in.
 */
public final class FillLambda implements Action1<Object> {
    public final byte kind;
    public final androidx.compose.animation.core.a animation;

    public FillLambda(androidx.compose.animation.core.a animation, byte kind) {
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = ((Number) this.animation.e()).floatValue();
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        switch (this.kind) {
            case 0:
                layerScope.setAlpha(1.0f - value);
                break;
            default:
                layerScope.setAlpha(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
