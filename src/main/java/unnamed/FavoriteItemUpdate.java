/*
 * Stores the inputs of one favoriteItem call. Invoking it with a composer calls favoriteItem again
 * with those same inputs, so a restart redraws the same favorite row.
 */
package unnamed;

import com.calvalio.droid.widget.CachedFavorite;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes WidgetFavoriteViews.favoriteItem with the arguments of its last composition. */
public final class FavoriteItemUpdate implements Function2 {
    public final CachedFavorite favorite;
    public final int count;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public FavoriteItemUpdate(CachedFavorite favorite, int count, Modifier2 modifier, int changed, int defaults) {
        this.favorite = favorite;
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read. OR-ing 1 sets bit 0 of the stored changed flags, the bit
        // that renderSponsoredMessage and FavoriteClickLambda pass to shouldExecute; defaults goes
        // through untouched.
        WidgetFavoriteViews.favoriteItem(favorite, count, modifier, (oy1) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
