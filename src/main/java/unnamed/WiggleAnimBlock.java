package unnamed;

import kotlin.Unit;

import com.calvalio.droid.nearby.ui.NearbyRouteComposeKt;
import sydeto.java.src.NearbyRouteCell;

/**
 * Restart block of NearbyRouteComposeKt.wiggleAnim: runs the cell's wiggle again with the inputs of
 * its last call. kind is the lambda's number among the nearby route cell's lambdas (18).
 */
public final class WiggleAnimBlock implements df4 {
    public final NearbyRouteCell nearbyRouteCell;
    public final androidx.compose.foundation.pager.d pagerState;
    public final int changedFlags;
    public final byte kind;

    public WiggleAnimBlock(NearbyRouteCell nearbyRouteCell, androidx.compose.foundation.pager.d pagerState, int changedFlags,
            byte kind) {
        this.nearbyRouteCell = nearbyRouteCell;
        this.pagerState = pagerState;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NearbyRouteComposeKt.wiggleAnim(this.nearbyRouteCell, this.pagerState, (oy1) composer,
                ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
