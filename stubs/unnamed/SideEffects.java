// Stand-in for Compose runtime's SideEffect in the lowered form Java calls it by (composer first): the
// effect runs after the composition that called it; the stand-in composes at once, so it runs at once.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SideEffects {
    private SideEffects() {
    }

    public static void sideEffect(Composer composer, Function0 effect) {
        effect.invoke();
    }
}
