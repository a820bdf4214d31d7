/*
 * Stores the arguments of one ComposeUtils.b call so the direction page can be composed again.
 * Invoke passes the captured page, both colours, index, both modifiers and flags back in, together
 * with the Composer it is handed.
 */
package unnamed;

import sydeto.java.src.NearbySimpleHeadsignDirectionPage;
import kotlin.Unit;

/** Restart scope of the direction page composable ComposeUtils.b: composes it again with the captured arguments. */
public final class DirectionPageRestart implements BinaryInvoker {
    public final NearbySimpleHeadsignDirectionPage page;
    public final long color;
    public final long textColor;
    public final int index;
    public final Modifier3 modifier;
    public final Modifier3 modifier2;
    public final int changed;

    public DirectionPageRestart(NearbySimpleHeadsignDirectionPage page, long color, long textColor, int index, Modifier3 modifier, Modifier3 modifier2, int changed) {
        this.page = page;
        this.color = color;
        this.textColor = textColor;
        this.index = index;
        this.modifier = modifier;
        this.modifier2 = modifier2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // changed | 1 sets the lowest bit before ChangedFlags.spreadBits sees it; a captured 6 is
        // passed as 7, a captured 7 stays 7.
        ComposeUtils.b(this.page, this.color, this.textColor, this.index, this.modifier, this.modifier2, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
