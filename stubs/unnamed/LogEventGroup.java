// Stand-in for Google datatransport's LogSourceMetrics: a log source and its dropped-event counts.
package unnamed;

import java.util.List;

public final class LogEventGroup {
    public static final int TYPE_ID = 0;

    public final String source;
    public final List eventDropped;

    public LogEventGroup(String source, List eventDropped) {
        this.source = source;
        this.eventDropped = eventDropped;
    }
}
