/*
 * Captures every input of PagerDots, among them the pager, its state, the packed page position,
 * the line size, the page list and the indicator lookup. Each invoke recomposes the dots with
 * those same values on the composer it receives.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.route_details.RouteDirectionPagerKt;
import sydeto.java.src.RouteDirectionPager;

/**
 * Restart block of RouteDirectionPagerKt.PagerDots: composes the page dots again with the inputs of
 * their last call.
 */
public final class PagerDotsRestart implements df4 {
    public final RouteDirectionPager pager;
    public final PagerStateHolder pagerState;
    public final boolean darkMode;
    /**
     * Kept as the packed long it was given; nothing here unpacks it.
     */
    public final long pagePosition;
    public final float pagerSize;
    public final PageList pages;
    public final Action1 indicatorAction;
    public final Modifier3 modifier;
    public final int changed;

    public PagerDotsRestart(RouteDirectionPager pager, PagerStateHolder pagerState, boolean darkMode, long pagePosition,
            float pagerSize, PageList pages, Action1 indicatorAction, Modifier3 modifier, int changed) {
        this.pager = pager;
        this.pagerState = pagerState;
        this.darkMode = darkMode;
        this.pagePosition = pagePosition;
        this.pagerSize = pagerSize;
        this.pages = pages;
        this.indicatorAction = indicatorAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast to UiComposer, so any other composer type throws
        // ClassCastException. The stored flags get their lowest bit set before
        // ChangedFlags.update, and the changed argument is not read at all.
        RouteDirectionPagerKt.PagerDots(this.pager, this.pagerState, this.darkMode, this.pagePosition, this.pagerSize,
                this.pages, this.indicatorAction, this.modifier, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
