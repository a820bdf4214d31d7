/*
 * Runs when an animation ends: it restores the nearby map overlay and then notifies the screen.
 * The overlay is read from the shared NearbyMapState holder. When the holder is inactive, the
 * overlay's tracking state is reset to -1 and its root alpha to 1.
 */
package unnamed;

import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.nearby.ui.NearbyMapOverlay;

public final class NearbyMapListener implements AnimationEndListener {
    public final NearbyMapState holder;
    public final NearbyScreen screen;

    public NearbyMapListener(NearbyMapState holder, NearbyScreen screen) {
        this.holder = holder;
        this.screen = screen;
    }

    @Override
    public final void onAnimationEnd() {
        NearbyMapState holder = this.holder;
        if (!holder.isActive()) {
            NearbyMapOverlay overlay = (NearbyMapOverlay) holder.overlayHolder.secondary;
            overlay.trackingState = -1;
            overlay.binding.root.setAlpha(1.0F);
            if (overlay.trackingState == 1) {
                overlay.performHapticFeedback(4);
            }
        }
        // The overlay is read again after the reset. An inactive holder, whose overlay is now at
        // -1, therefore always gets setTracking(holder.tracking). The screen's onAnimationEnd runs
        // last in every case.
        NearbyMapOverlay trackedOverlay = (NearbyMapOverlay) holder.overlayHolder.secondary;
        if (trackedOverlay.trackingState != 1) {
            trackedOverlay.setTracking(holder.tracking);
        }
        this.screen.onAnimationEnd();
    }
}
