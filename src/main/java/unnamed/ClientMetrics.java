// Stand-in for Google datatransport's ClientMetrics: the metrics window, the dropped-event groups, the
// storage metrics and the app's package name.
package unnamed;

import java.util.List;

public final class ClientMetrics {
    public final GlobalLogState window;
    public final List logSourceMetrics;
    public final MetricsProvider globalMetrics;
    public final String appNamespace;

    public ClientMetrics(GlobalLogState window, List logSourceMetrics, MetricsProvider globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
