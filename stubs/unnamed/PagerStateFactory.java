// Stand-in for Compose foundation's rememberPagerState in the lowered form Java calls it by: the pager state
// is made once, on the initial page, with the page count provider, and kept by the composer.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerStateFactory {
    private PagerStateFactory() {
    }

    /** rememberPagerState(initialPage, initialPageOffsetFraction, pageCount) with its defaults mask. */
    public static PagerStateHolder remember(int initialPage, Function0 pageCount, Object composerArg, int changed,
            int defaults) {
        Composer composer = (Composer) composerArg;
        Object old = composer.rememberedValue();
        if (old instanceof PagerStateHolder) {
            return (PagerStateHolder) old;
        }
        PagerStateHolder state = new PagerStateHolder(initialPage, pageCount);
        composer.updateRememberedValue(state);
        return state;
    }
}
