package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves a failed Play services connection in the activity of its host while started: the
 * failure being resolved is kept in failedResolution, and one that cannot be shown is reported
 * to the API manager.
 */
public class ConnectionCallbacks {
    public final ActivityHost mLifecycleFragment;
    public final ApiConnectionManager apiManager;
    public final GoogleApiAvailabilityWrapper availability;
    public final AtomicReference<ConnectionError> failedResolution = new AtomicReference<>(null);
    public volatile boolean started;

    public ConnectionCallbacks(ActivityHost host, ApiConnectionManager apiManager, GoogleApiAvailabilityWrapper availability) {
        this.mLifecycleFragment = host;
        this.apiManager = apiManager;
        this.availability = availability;
    }

    public Activity getActivity() {
        return this.mLifecycleFragment.getActivity();
    }
}
