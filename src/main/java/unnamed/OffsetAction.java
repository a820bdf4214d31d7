package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The graphics layer of the splash's two weather images (OnboardingSplash.LaunchIconsContent): kind 0 the weather
 * image, kind 1 its night version. Each fades with its own alpha of the splash animations (weatherAlpha,
 * darkWeatherAlpha) and comes down with the screen's vertical shift, which runs from 0 to half the container's
 * height: the layer starts half a container up and settles in place. The body is inferred from the site (the animations' source and the
 * container size it captures, its place as the weather images' layer) and the neighbouring layers (OffsetLambda kind 0,
 * ActionFunction2 kind 6 set the icon's and the bus's offsets from the same animations).
 */
public final class OffsetAction implements pe4 {
    public final Function0 animations;
    public final long containerSize;
    public final byte kind;

    public OffsetAction(Function0 animations, long containerSize, byte kind) {
        this.animations = animations;
        this.containerSize = containerSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        SplashAnimations splash = (SplashAnimations) animations.invoke();
        TransitionAnimation alpha = kind == 0 ? splash.weatherAlpha : splash.darkWeatherAlpha;
        layer.setAlpha(((Number) alpha.getValue()).floatValue());
        float halfHeight = (int) (containerSize & 0xffffffffL) / 2.0F;
        layer.setTranslationY(((Number) splash.verticalShift.getValue()).floatValue() - halfHeight);
        return Unit.INSTANCE;
    }
}
