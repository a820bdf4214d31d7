// Stands in for the root object of Google Analytics for Firebase's measurement service (app measurement),
// which holds the service's components. There is no measurement service here: the components are the ones
// the code sets, flags answer their defaults, and events go to the log (measurement.internal.c).
package unnamed;

import android.os.SystemClock;

public final class MeasurementHost {
    public TriggerStore store;
    public MeasurementLogger logger;
    public com.google.android.gms.measurement.internal.c events = new com.google.android.gms.measurement.internal.c();
    /** Only checked for null: the callers read System's clocks themselves. */
    public final Object clock = new Object();
    public final Config config = new Config();
    public MeasurementScheduler scheduler;
    public MeasurementServiceClient serviceClient;
    public final MeasurementUtils utils = new MeasurementUtils();
    /** Measurement's own enabled setting; null until one is set. */
    public Boolean enabledFlag;
    private final SessionState session = new SessionState();
    private final IdInfo idInfo = new IdInfo();

    /** Collection is on unless the code turns it off. */
    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    public MeasurementServiceClient serviceClient() {
        return this.serviceClient;
    }

    public SessionState sessionTracker() {
        return this.session;
    }

    public IdInfo idInfo() {
        return this.idInfo;
    }

    public static void checkStore(Object store) {
        checkCreated(store);
    }

    public static void checkLogger(Object logger) {
        checkCreated(logger);
    }

    public static void checkEvents(Object events) {
        checkCreated(events);
    }

    public static void requireInitialized(Object logger) {
        checkCreated(logger);
    }

    public static void requireStoreInitialized(Object store) {
        checkCreated(store);
    }

    public static void checkComponent(Object component) {
        checkCreated(component);
    }

    public static void ensureInitialized(Object component) {
        checkCreated(component);
    }

    private static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The remote configuration: a flag reads its value as the flag resolves it (no flag is served here). */
    public static final class Config {
        public boolean getBoolean(String appId, FlagValue flag) {
            return (Boolean) flag.resolveValue(null);
        }
    }

    /** The current session's timing; a reset starts it again from now. */
    public static final class SessionState {
        public long startRealtime = SystemClock.elapsedRealtime();

        public void resetSession() {
            this.startRealtime = SystemClock.elapsedRealtime();
        }
    }

    /** The app's measurement id; none is registered here. */
    public static final class IdInfo {
        public String appId;

        public String getAppId() {
            return this.appId;
        }
    }
}
