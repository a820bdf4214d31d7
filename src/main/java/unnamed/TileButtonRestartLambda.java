/*
 * Keeps TileButton's arguments so that invoking with a composer composes the button again. The
 * force argument is not read.
 */
package unnamed;

import sydeto.java.src.ImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes YearInTransitTileComposables.TileButton with the arguments of its last composition. */
public final class TileButtonRestartLambda implements Function2 {
    public final ImageButton tile;
    public final Action1 action;
    public final UiModifier modifier;
    public final int changed;

    public TileButtonRestartLambda(ImageButton tile, Action1 action, UiModifier modifier, int changed) {
        this.tile = tile;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored flags go in with bit 0 set and are otherwise unchanged, so 4 becomes 5.
        YearInTransitTileComposables.TileButton(tile, action, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
