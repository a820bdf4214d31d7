/*
 * Restart block that composes SearchingStarsContent again with the captured flags, click callback
 * and theme flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes OnboardingSplash.SearchingStarsContent with the arguments of its last composition. */
public final class SearchingStarsUpdate implements Function2 {
    public final int changed;
    public final ne4 onClick;
    public final boolean isDark;

    public SearchingStarsUpdate(int changed, ne4 onClick, boolean isDark) {
        this.changed = changed;
        this.onClick = onClick;
        this.isDark = isDark;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored; the stored flags get their low bit set, and the arguments
        // go in the callee's order.
        OnboardingSplash.SearchingStarsContent(changed | 1, (oy1) composer, onClick, isDark);
        return Unit.INSTANCE;
    }
}
