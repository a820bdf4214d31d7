// Stands in for a component of Google Analytics for Firebase's measurement service: it belongs to a host,
// and one that needs its own setup must be initialized before use. The stand-in has no worker thread of
// its own: components run on the caller's thread.
package unnamed;

public abstract class MeasurementComponent {
    public final MeasurementHost host;
    private boolean initialized;

    protected MeasurementComponent(MeasurementHost host) {
        this.host = host;
    }

    /** Whether initialize() must run before the component is used. */
    public abstract boolean needsInitialization();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    public void checkInitialized() {
        if (needsInitialization() && !this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
    }
}
