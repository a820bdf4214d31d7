/*
 * Captures one TileCard call: the tile component, its action, the modifier, the padding and the
 * dark mode flag, together with its flags. Invoking the block with a composer composes the card
 * again from these values.
 */
package unnamed;

import sydeto.java.src.YearInTransitTileButtonComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes YearInTransitTileComposables.TileCard with the arguments of its last composition. */
public final class TileCardRestartLambda implements Function2 {
    public final YearInTransitTileButtonComponent tile;
    public final Action1 action;
    public final UiModifier modifier;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final boolean dark;
    public final int changed;
    public final byte kind;

    public TileCardRestartLambda(YearInTransitTileButtonComponent tile, Action1 action, UiModifier modifier, androidx.compose.foundation.layout.PaddingValues padding, boolean dark, int changed, byte kind) {
        this.tile = tile;
        this.action = action;
        this.modifier = modifier;
        this.padding = padding;
        this.dark = dark;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Passes the stored arguments in their stored order, with bit 0 set on the flags, so flags
        // of 0 arrive as 1. The second invoke argument plays no part in the call.
        YearInTransitTileComposables.TileCard(tile, action, modifier, padding, dark, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
