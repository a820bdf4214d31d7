/*
 * Stores the page, its index, the pager state, two colours as raw long values, the secondary
 * index, the modifier and the changed flags of one composePage call. invoke passes them back
 * unchanged, in the order the constructor takes them.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.nearby.ui.NearbyRouteComposeKt;
import sydeto.java.src.NearbyPage;

/**
 * Restart block of NearbyRouteComposeKt.composePage: composes the page again with the inputs of its
 * last call.
 */
public final class NearbyPageComposeBlock implements df4 {
    public final NearbyPage nearbyPage;
    public final int pageIndex;
    public final androidx.compose.foundation.pager.d pagerState;
    public final long primaryColor;
    public final long secondaryColor;
    public final int secondaryIndex;
    public final Modifier3 modifier;
    public final int changedFlags;

    public NearbyPageComposeBlock(NearbyPage nearbyPage, int pageIndex, androidx.compose.foundation.pager.d pagerState,
            long primaryColor, long secondaryColor, int secondaryIndex, Modifier3 modifier, int changedFlags) {
        this.nearbyPage = nearbyPage;
        this.pageIndex = pageIndex;
        this.pagerState = pagerState;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.secondaryIndex = secondaryIndex;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer is cast to oy1, and any other object throws ClassCastException. The second
        // argument is not read. changedFlags goes in with bit 0 set, so 8 becomes 9.
        NearbyRouteComposeKt.composePage(this.nearbyPage, this.pageIndex, this.pagerState, this.primaryColor,
                this.secondaryColor, this.secondaryIndex, this.modifier, (oy1) composer,
                ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
