/*
 * Wraps one MetricsWindow given at construction and exposes it as a field.
 */
package unnamed;

public final class MetricsProvider {
    public final MetricsWindow window;

    public MetricsProvider(MetricsWindow window) {
        this.window = window;
    }
}
