/*
 * Restart block that holds only the changed flags of one addFavoriteButton call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes WidgetFavoriteViews.addFavoriteButton with the flags of its last composition. */
public final class ScopeUpdate implements Function2 {
    public final int changed;

    public ScopeUpdate(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the stored flags; the second argument is unused.
        WidgetFavoriteViews.addFavoriteButton((oy1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
