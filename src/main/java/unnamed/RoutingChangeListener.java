package unnamed;

import android.media.AudioRouting;

/**
 * The audio track's routing listener: on a routing change it hands the router to its holder's
 * routing step (DispatchRunnable kind 15), which posts the routed device to the holder's handler.
 */
public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    private final MultiRoleHolder holder;

    public RoutingChangeListener(MultiRoleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        new DispatchRunnable(holder, router, (byte) 15).run();
    }
}
