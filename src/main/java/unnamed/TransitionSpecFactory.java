package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Gives the animation spec of a splash screen value for the transition's current segment. Kinds 6 to
 * 10 serve the weather, dark weather, light weather, bus and location values; each gives the default
 * tween (sc6.O()) that OnboardingSplash uses for segments it does not single out.
 */
public final class TransitionSpecFactory implements Function3 {
    public final byte kind;

    public TransitionSpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object segment, Object composer, Object changed) {
        return sc6.O();
    }
}
