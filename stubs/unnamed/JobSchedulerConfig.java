// Stand-in for Google datatransport runtime's SchedulerConfig, under the name the lowered upload
// scheduler reads it by: the clock and, for each Priority, its PriorityConfig. The delay of an upload
// grows threefold with each further attempt from the priority's delta, is never shorter than the time
// left until the backend's next allowed request, and never longer than the priority's longest delay.
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.Map;

public final class JobSchedulerConfig {
    public final TimeSource clock;
    public final Map configs;

    public JobSchedulerConfig(TimeSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }

    public long computeDelay(Priority priority, long minTimestamp, int attempt) {
        PriorityConfig config = (PriorityConfig) configs.get(priority);
        long untilAllowed = minTimestamp - clock.getTime();
        long backoff = config.delta;
        for (int i = 1; i < attempt && backoff < config.maxAllowedDelay; i++) {
            backoff *= 3;
        }
        return Math.min(Math.max(backoff, untilAllowed), config.maxAllowedDelay);
    }
}
