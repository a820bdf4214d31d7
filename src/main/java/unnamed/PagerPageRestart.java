/*
 * Stores the arguments of ComposeUtils.c: the page, two packed colours, the index, the pager
 * state, a second int and the modifier. On each invoke it passes them unchanged to ComposeUtils.c
 * with the composer it is handed.
 */
package unnamed;

import sydeto.java.src.NearbySimpleHeadsignDirectionPage;
import kotlin.Unit;

/** Restart scope of the pager page composable ComposeUtils.c: composes it again with the captured arguments. */
public final class PagerPageRestart implements BinaryInvoker {
    public final NearbySimpleHeadsignDirectionPage page;
    /**
     * Both colours stay packed longs and are passed on without being unpacked.
     */
    public final long color;
    public final long textColor;
    public final int index;
    public final androidx.compose.foundation.pager.d pagerState;
    public final int page2;
    public final Modifier3 modifier;
    public final int changed;

    public PagerPageRestart(NearbySimpleHeadsignDirectionPage page, long color, long textColor, int index, androidx.compose.foundation.pager.d pagerState, int page2, Modifier3 modifier, int changed) {
        this.page = page;
        this.color = color;
        this.textColor = textColor;
        this.index = index;
        this.pagerState = pagerState;
        this.page2 = page2;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // The cast and getClass call throw if the second argument is null or not an Integer, and
        // its value is otherwise unused. The stored flags, with their lowest bit set, go through
        // spreadBits instead.
        ComposeUtils.c(this.page, this.color, this.textColor, this.index, this.pagerState, this.page2, this.modifier, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
