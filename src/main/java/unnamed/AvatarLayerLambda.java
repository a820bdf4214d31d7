package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layer blocks of the onboarding avatars screen, reading the step animations on each draw:
 * kind 0 the onboarding avatar (first fade and horizontal position), kind 1 the vehicle content
 * (second fade and position). The positions are in dp and move the layer by that many pixels at
 * the layer's density.
 */
public final class AvatarLayerLambda implements Function1 {
    public final AvatarAnimations animations;
    public final byte kind;

    public AvatarLayerLambda(AvatarAnimations animations, byte kind) {
        this.animations = animations;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) ((LayerScope) obj);
        float density = ((LayerScopeImpl) layer).graphicsDensity.getDensity();
        AvatarAnimations animations = this.animations;
        switch (this.kind) {
            case 0:
                layer.setAlpha(((Number) animations.firstFade.getValue()).floatValue());
                layer.setTranslationX(((DpValue) animations.firstOffset.getValue()).value * density);
                return Unit.INSTANCE;
            default:
                layer.setAlpha(((Number) animations.secondFade.getValue()).floatValue());
                layer.setTranslationX(((DpValue) animations.secondOffset.getValue()).value * density);
                return Unit.INSTANCE;
        }
    }
}
