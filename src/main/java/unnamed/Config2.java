package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The audio sink's shared state: how many audio tracks are still being released. While any are,
 * a failure sets no deadline, since the failure may come from that release.
 */
public final class Config2 {
    public static final AtomicInteger activeRetries = new AtomicInteger();

    private Config2() {
    }
}
