// Stand-in for Compose foundation's PagerState under the name lowered Java code reads it by: the stand-in's
// pager state (pager.d) made by rememberPagerState (PagerStateFactory). Nothing scrolls.
package unnamed;

import kotlin.jvm.functions.Function0;

public class PagerStateHolder extends androidx.compose.foundation.pager.d {
    public PagerStateHolder(int currentPage, Function0<Integer> pageCount) {
        super(currentPage, 0f, pageCount);
    }
}
