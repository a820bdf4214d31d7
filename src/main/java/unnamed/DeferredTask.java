package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

/**
 * A task put off until later, posted to a handler or run on a scheduler; kind says which: 12
 * unregisters the becoming-noisy receiver of a SwitchableHolder (media3's AudioBecomingNoisyManager:
 * first the application context, second the receiver), 20 throws a fragment strict-mode violation on
 * the host's thread (second the violation, target the fragment's class name). perform runs it.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final Object second;
    public final byte kind;

    public DeferredTask(Object target, byte kind) {
        this(target, null, kind);
    }

    public DeferredTask(Object target, Object second, byte kind) {
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    public void perform() {
        run();
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                SwitchableHolder holder = (SwitchableHolder) target;
                ((Context) holder.first).unregisterReceiver((BroadcastReceiver) holder.second);
                return;
            }
            case 21: {
                // LifecycleActionHandler starts this while the presenter's location source has no
                // location: the activity's last location, when it has one, is told to the source's
                // events (inferred from MapSelectionObserver.LocationSource).
                MapSelectionObserver presenter = (MapSelectionObserver) target;
                android.location.Location location = (android.location.Location) ((com.calvalio.droid.shared.activity.TransitActivity)
                        presenter.router.screen.requireActivity()).locationViewModel.currentLocationLiveData.getValue();
                if (location != null) {
                    presenter.locationSource.onLocation(location);
                }
                return;
            }
            case 20: {
                RuntimeException violation = (RuntimeException) second;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target, violation);
                throw violation;
            }
            default:
                return;
        }
    }
}
