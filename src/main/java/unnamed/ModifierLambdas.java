package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Capture-less lambdas of the modifiers, by kind. Kind 12 is the floating service name's surface
 * fallback (MultiCaseLambda2 kind 8 hands it to SurfaceDrawLambda where the older
 * DesiredSurfaceComposed took its drawFallback): that site shows nothing to do, so it does nothing.
 */
public final class ModifierLambdas implements Function0<Object> {
    private final int kind;

    public ModifierLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                return Unit.INSTANCE;
        }
    }
}
