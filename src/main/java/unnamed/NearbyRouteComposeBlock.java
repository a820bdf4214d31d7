/*
 * Holds every argument of one NearbyRouteCompose call so that the call can be run again. The
 * constructor stores the arguments unchanged, and each invoke passes them back in the same order
 * with the composer it is handed. The invoke's second argument is ignored, and invoke always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.nearby.ui.NearbyRouteComposeKt;
import sydeto.java.src.NearbyRouteCell;

/**
 * Restart block of NearbyRouteComposeKt.NearbyRouteCompose: composes the route cell again with the
 * inputs of its last call and the same defaulted parameters.
 */
public final class NearbyRouteComposeBlock implements df4 {
    public final NearbyRouteCell nearbyRouteCell;
    public final Action1 onSelect;
    public final BinaryInvoker swipeTutorial;
    public final Modifier3 modifier;
    public final float marginStart;
    public final boolean autoPinShown;
    public final ne4 onSlotTapEnabled;
    public final int changedFlags;
    /**
     * Passed through untouched on every rerun, so a parameter that was defaulted on the first call
     * stays defaulted.
     */
    public final int defaultFlags;

    public NearbyRouteComposeBlock(NearbyRouteCell nearbyRouteCell, Action1 onSelect, BinaryInvoker swipeTutorial,
            Modifier3 modifier, float marginStart, boolean autoPinShown, ne4 onSlotTapEnabled, int changedFlags,
            int defaultFlags) {
        this.nearbyRouteCell = nearbyRouteCell;
        this.onSelect = onSelect;
        this.swipeTutorial = swipeTutorial;
        this.modifier = modifier;
        this.marginStart = marginStart;
        this.autoPinShown = autoPinShown;
        this.onSlotTapEnabled = onSlotTapEnabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing in 1 sets the lowest bit whatever the first call passed, so stored flags of 6
        // reach ChangedFlags.update as 7.
        NearbyRouteComposeKt.NearbyRouteCompose(this.nearbyRouteCell, this.onSelect, this.swipeTutorial, this.modifier,
                this.marginStart, this.autoPinShown, this.onSlotTapEnabled, (oy1) composer,
                ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
