// Stand-in for camera-pipe's id counter (the recovered code names it IdCounter): an int that updater counts up.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class IdCounter {
    public static final AtomicIntegerFieldUpdater<IdCounter> updater = AtomicIntegerFieldUpdater.newUpdater(IdCounter.class, "value");

    public volatile int value;
}
