package unnamed;

import com.calvalio.droid.widget.CachedFavorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row contents of the widget's favorites, by kind. Kind 3 is WidgetFavoriteViews.favoriteItem's row: the
 * favorite's icon (iconRes; nothing is drawn in the widget stand-ins) and its display name as the row's text.
 */
public final class FavoriteClickLambda implements Function3 {
    public final int iconRes;
    public final CachedFavorite favorite;
    public final byte kind;

    public FavoriteClickLambda(int iconRes, CachedFavorite favorite, byte kind) {
        this.iconRes = iconRes;
        this.favorite = favorite;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        di4 composer = (di4) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The row scope is not read, so only bit 0 and the "unchanged" bit 16 decide whether to skip.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Glance Text with its defaults: no modifier, the default style, no line limit.
            androidx.glance.text.a.a(this.favorite.getDisplayName(), DefaultStateValues.DEFAULT, null, Integer.MAX_VALUE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
