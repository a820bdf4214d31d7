package unnamed;

import android.content.Context;

import com.calvalio.droid.widget.CachedFavorite;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row contents that read a list with a second value, by kind. Kind 4 is
 * WidgetFavoriteViews.favoriteRow's row, the compact favourites widget: each favourite as its
 * icon only (favoriteWidgetItem, in the item's default colour), a click opening its directions
 * as favoriteItem's does. Inferred from the row's captures (the favourites and the context the
 * icons are looked up in) and favoriteWidgetItem's parameters.
 */
public final class ContextListLambda implements Function3 {
    public final Object list;
    public final Object second;
    public final byte kind;

    public ContextListLambda(Object list, Object second, byte kind) {
        this.list = list;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        di4 composer = (di4) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 4: {
                List favorites = (List) this.list;
                Context context = (Context) this.second;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    for (Object item : favorites) {
                        CachedFavorite favorite = (CachedFavorite) item;
                        int iconRes = WidgetFavoriteViews.getFavoriteIconRes(context, favorite.getFavoriteAsset());
                        // Bits 2 and 4 of the defaults leave the colour and modifier at theirs.
                        WidgetFavoriteViews.favoriteWidgetItem(iconRes, null, null,
                                WidgetFavoriteViews.buildFavoriteIntent(favorite, favorites.size()), composer, 0, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ContextListLambda kind " + this.kind);
        }
    }
}
