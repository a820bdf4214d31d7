package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The channel DeferredChannel makes for a name: it keeps the name, the queue its owner's deferred
 * tasks wait in, and whether the owner was ready when the channel was made.
 */
public final class ChannelImpl implements Channel {
    public final String name;
    public final LinkedBlockingQueue pendingTasks;
    public final boolean ready;

    public ChannelImpl(String name, LinkedBlockingQueue pendingTasks, boolean ready) {
        this.name = name;
        this.pendingTasks = pendingTasks;
        this.ready = ready;
    }
}
