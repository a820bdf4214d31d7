// Stand-in for androidx.window's WindowMetricsCalculator under the name the re-homed code in
// `unnamed` gives it: its configuration.
package unnamed;

public final class WindowMetricsProvider {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
    public static final WindowMetricsConfig config = new WindowMetricsConfig(null);

    private WindowMetricsProvider() {
    }
}
