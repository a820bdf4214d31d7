package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The typing indicator's dot (kind 1, the only kind a site makes): a circle of the dot colour
 * filling the canvas, at the alpha its infinite transition is at.
 */
public final class DotDrawLambda implements Function1 {
    public final long color;
    public final AnimatedFloatState alpha;
    public final byte kind;

    public DotDrawLambda(long color, AnimatedFloatState alpha, byte kind) {
        this.color = color;
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawingScope scope = (DrawingScope) p1;
        // Radius, center, style, colour filter and blend mode keep their defaults (half the
        // shorter side, the canvas centre, a fill).
        DrawingScope.drawCircleDefault(scope, this.color, 0.0F, 0L, this.alpha.getFloatValue(), null, null, 0, 118);
        return Unit.INSTANCE;
    }
}
