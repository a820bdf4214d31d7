/*
 * Holds the arguments of one OnboardingSplash.LaunchIconsContent call, so that invoking it with a
 * composer runs that content again with the same onClick, isDark, modifier and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes OnboardingSplash.LaunchIconsContent with the arguments of its last composition. */
public final class LaunchIconsUpdate implements Function2 {
    public final ne4 onClick;
    public final boolean isDark;
    public final Modifier3 modifier;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public LaunchIconsUpdate(ne4 onClick, boolean isDark, Modifier3 modifier, int changed, int defaults, byte kind) {
        this.onClick = onClick;
        this.isDark = isDark;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed flags get bit 0 set, which marks the call as forced; the second argument is
        // not read.
        OnboardingSplash.LaunchIconsContent(onClick, isDark, modifier, (oy1) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
