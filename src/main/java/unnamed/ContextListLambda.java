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
 * icons are looked up in) and favoriteWidgetItem's parameters. Kind 9 is the time picker's date dialog content.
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
            case 9: {
                // The date dialog's content (TimePickerComponentComposeKt.TimePickerClock): the picker on its state
                // in the dialog's colours; a picked date or shown month is written back to the state. Inferred from
                // the captures (the state and the colours) and DatePicker's use of its state.
                DateRangeState state = (DateRangeState) this.list;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Long selected = state.selectedDateMillis;
                    Long shown = state.displayedMonthMillis;
                    kotlin.jvm.functions.Function1<Object, Object> onDateSelectionChange = millis -> {
                        state.selectedDateMillis = (Long) millis;
                        return Unit.INSTANCE;
                    };
                    kotlin.jvm.functions.Function1<Object, Object> onDisplayedMonthChange = millis -> {
                        state.displayedMonthMillis = (Long) millis;
                        return Unit.INSTANCE;
                    };
                    androidx.compose.material3.k.c(selected, shown != null ? shown : (selected != null ? selected : 0L),
                            onDateSelectionChange, onDisplayedMonthChange, null, state.yearRange, null,
                            state.selectableDates, this.second, composer, 0);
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
