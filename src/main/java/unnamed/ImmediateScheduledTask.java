/*
 * A ScheduledFuture that is always due: its delay is zero in every unit, and compareTo returns -1,
 * so it sorts before any other delayed item.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledTask extends ImmediateFuture implements ScheduledFuture {
    @Override
    public final int compareTo(Object other) {
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    public ImmediateScheduledTask(Object value, byte kind) {
        super(value, kind);
    }
}
