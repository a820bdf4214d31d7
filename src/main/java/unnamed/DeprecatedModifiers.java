package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layer whose alpha is read from a block on its scope each time the layer is drawn: rayImage
 * passes its rays' alpha producer this way (AnimationUpdate kind 28 answers the producer's Float).
 */
public final class DeprecatedModifiers {
    private DeprecatedModifiers() {
    }

    public static Modifier3 withClick(Modifier3 modifier, final Action1 alpha) {
        return GraphicsModifiers.graphicsLayer(modifier, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object scope) {
                ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setAlpha(((Number) alpha.invoke(scope)).floatValue());
                return Unit.INSTANCE;
            }
        });
    }
}
