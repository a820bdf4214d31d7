// Stand-in for Google datatransport runtime's SchedulerConfig.ConfigValue, under the name the lowered
// scheduler code calls it by: for one priority, the delay before an upload is tried, the longest
// delay allowed, and the flags (network, charging, idle) the upload job needs.
package unnamed;

import java.util.Set;

public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
