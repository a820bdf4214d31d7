package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.calvalio.droid.route_details.RouteDirectionPagerKt;

import sydeto.java.src.RouteDirectionPageItem;
import sydeto.java.src.RouteDirectionPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The route direction pager's page content (the pager scope, the page, the composer and the
 * changed flags): the page's headsign. pageHeight and the page node list are not read; nothing is
 * laid out here.
 */
public final class BoundContext implements Function4 {
    public final RouteDirectionPager pager;
    public final PagerStateHolder pagerState;
    public final float pageHeight;
    public final SnapshotStateList pageNodes;

    public BoundContext(RouteDirectionPager pager, PagerStateHolder pagerState, float pageHeight,
            SnapshotStateList pageNodes) {
        this.pager = pager;
        this.pagerState = pagerState;
        this.pageHeight = pageHeight;
        this.pageNodes = pageNodes;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composer, Object changed) {
        int page = ((Number) pageArg).intValue();
        if (page >= 0 && page < this.pager.getPages().size()) {
            RouteDirectionPageItem item = this.pager.getPages().get(page);
            RouteDirectionPagerKt.RouteDirectionPageHeadsign(item, ModifierCompanion.INSTANCE, (UiComposer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
