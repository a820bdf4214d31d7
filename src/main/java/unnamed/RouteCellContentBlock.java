package unnamed;

import com.calvalio.droid.nearby.ui.NearbyRouteComposeKt;
import com.calvalio.droid.shared.ui.ServiceNameComposables;

import kotlinx.collections.immutable.PersistentList;

import sydeto.java.src.NearbyPage;
import sydeto.java.src.NearbyRouteCell;

import kotlin.Unit;

/**
 * A nearby route cell's content, ServiceCell's content slot (box scope, the cell's top padding,
 * composer, changed), in its plainest form: the cell's service name, its alert and badges at the
 * alert and badge fractions and with the badge list the cell's pager effects keep, then the pager's
 * current page of the cell, composed as the cell's pager composes a page (composePage in the cell's
 * colours, with the service name's minimum height as the page's extra top padding, as the cell's
 * pager page content passes it).
 */
public final class RouteCellContentBlock implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final NearbyRouteCell cell;
    public final PagerStateHolder pagerState;
    public final androidx.compose.runtime.MutableIntState minServiceNameHeight;
    public final long foregroundColor;
    public final long backgroundColor;
    public final we7 serviceFloatState;
    public final ne4 onSlotTap;
    public final we7 alertFractionState;
    public final we7 badgeFractionState;
    public final MutableValue badgeListState;

    public RouteCellContentBlock(NearbyRouteCell cell, PagerStateHolder pagerState,
            androidx.compose.runtime.MutableIntState minServiceNameHeight, long foregroundColor, long backgroundColor,
            we7 serviceFloatState, ne4 onSlotTap, we7 alertFractionState, we7 badgeFractionState,
            MutableValue badgeListState) {
        this.cell = cell;
        this.pagerState = pagerState;
        this.minServiceNameHeight = minServiceNameHeight;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.serviceFloatState = serviceFloatState;
        this.onSlotTap = onSlotTap;
        this.alertFractionState = alertFractionState;
        this.badgeFractionState = badgeFractionState;
        this.badgeListState = badgeListState;
    }

    @Override
    public Object invoke(Object scope, Object topPadding, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = ((Number) changed).intValue();
        // Neither the scope nor the padding is read, so only the forced bit and the composer's
        // skipping decide.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x81) != 0x80)) {
            // Defaults 14: the modifier, monochrome and monochromeOnLight take theirs
            ServiceNameComposables.drawServiceName(this.cell.getServiceName(), null, false, false,
                    this.alertFractionState.getFloatValue(), this.badgeFractionState.getFloatValue(),
                    (PersistentList) this.badgeListState.getValue(), composerImpl, 0, 14);
            int pageIndex = this.pagerState.getCurrentPage();
            if (pageIndex < 0 || pageIndex >= this.cell.getPages().size()) {
                composerImpl.startReplaceGroup(-1183512036);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1183512035);
                NearbyPage page = this.cell.getPages().get(pageIndex);
                NearbyRouteComposeKt.composePage(page, pageIndex, this.pagerState, this.foregroundColor, this.backgroundColor,
                        this.minServiceNameHeight.getIntValue(), ModifierCompanion.INSTANCE, composerImpl, 0);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
