/*
 * Stores every input of one FavoritePlacemarkRow call and replays it when the row must recompose.
 * The composer handed to invoke is the only new value, and the stored fields are never altered, so
 * every restart repeats the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sydeto.java.src.FavoritePlacemarkRowItemComponent;

/**
 * Restart block of FavoritePlacemarkRowKt.FavoritePlacemarkRow: composes the row again with the
 * inputs of its last call.
 */
public final class FavoritePlacemarkRowRecompose implements df4 {
    public final FavoritePlacemarkRowItemComponent component;
    public final Action1 onClick;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final ContentPadding2 contentPadding;
    public final Function3 trailingContent;
    public final int changed;
    public final int defaults;

    public FavoritePlacemarkRowRecompose(FavoritePlacemarkRowItemComponent component, Action1 onClick, boolean enabled, Modifier3 modifier,
            ContentPadding2 contentPadding, Function3 trailingContent, int changed, int defaults) {
        this.component = component;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set first, then ChangedFlags.update adjusts the result, unlike the other
        // restart blocks here that pass changed | 1 directly; defaults is passed back as stored.
        FavoritePlacemarkRowKt.FavoritePlacemarkRow(component, onClick, enabled, modifier, contentPadding, trailingContent, (Composer) composer,
                ChangedFlags.update(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
