// Stand-in for androidx.window's window metrics calculator configuration under the name the
// re-homed code in `unnamed` gives it: the density source it passes to the bounds calculators.
package unnamed;

public final class WindowMetricsConfig {
    public final Object densityCompatHelper;

    public WindowMetricsConfig(Object densityCompatHelper) {
        this.densityCompatHelper = densityCompatHelper;
    }
}
