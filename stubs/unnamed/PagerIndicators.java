// Stand-in for accompanist's HorizontalPagerIndicator (the pager's page dots) under the lowered name callers give it: nothing is drawn, so no dot is emitted.
package unnamed;

public final class PagerIndicators {
    private PagerIndicators() {
    }

    public static void render(androidx.compose.foundation.pager.d pagerState, java.util.List<?> pages, Modifier3 modifier, Object pageIndexMapping,
            long activeColor, long inactiveColor, float indicatorWidth, float indicatorHeight, float spacing,
            float indicatorHeightOverride, Object indicatorShape, Object pageCount, Composer composer, int changed,
            int changed1, int defaults) {
    }
}
