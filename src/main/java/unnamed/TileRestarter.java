/*
 * When invoked with a composer, replays TagRenderers.RoyaleTile with the stored content, click
 * action, dark mode flag and modifier.
 */
package unnamed;

import sydeto.java.src.RoyaleTileContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TagRenderers.RoyaleTile with the arguments of its last composition. */
public final class TileRestarter implements Function2 {
    public final RoyaleTileContent content;
    public final Action1 onClick;
    public final boolean isDarkMode;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public TileRestarter(RoyaleTileContent content, Action1 onClick, boolean isDarkMode, Modifier3 modifier, int changed, byte kind) {
        this.content = content;
        this.onClick = onClick;
        this.isDarkMode = isDarkMode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored flags go in with bit 0 set, so 2 becomes 3. Invoke's own second argument is
        // not read, and kind does not change the call.
        TagRenderers.RoyaleTile(content, onClick, isDarkMode, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
