/*
 * Holds stream and channel events as queued runnables until the ready flag is set. The delegate
 * constructor makes channels a listener and pendingTasks an ArrayList, the forms that the
 * onMessage and onReady direct calls and runOrDefer's list cast use. The no-argument constructor
 * makes channels a ConcurrentHashMap of named channels, the form getOrCreateChannel uses.
 */
package unnamed;

import io.grpc.internal.ClientStreamListener$RpcProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class DeferredChannel implements StreamEventListener, ChannelListener {
    public volatile boolean ready;
    public final Object channels;
    public Collection pendingTasks;

    @Override
    public void onHeaders(CallContext headers) {
        // Headers always go through runOrDefer with no direct call when ready, unlike onMessage
        // and onReady.
        runOrDefer(new DispatchRunnable3(this, headers, false, (byte)25));
    }

    /**
     * Synchronized so the lookup and insert happen as one step among callers. A new channel gets
     * the shared pending queue and the value ready has at that moment.
     */
    @Override
    public synchronized Channel getOrCreateChannel(String name) {
        ChannelImpl channel;
        channel = (ChannelImpl) ((ConcurrentHashMap) this.channels).get(name);
        if (channel == null) {
            channel = new ChannelImpl(name, (LinkedBlockingQueue) this.pendingTasks, this.ready);
            ((ConcurrentHashMap) this.channels).put(name, channel);
        }
        return channel;
    }

    @Override
    public void onMessage(TaggedDelegate message) {
        if (ready) {
            ((StreamEventListener) this.channels).onMessage(message);
        } else {
            runOrDefer(new DispatchRunnable3(this, message, false, (byte)24));
        }
    }

    // Queues the task while not ready, otherwise runs it at once
    public void runOrDefer(Runnable task) {
        boolean ready;
        // ready is read and the task is enqueued under the same lock. In the ready case the task
        // runs after the lock is released, so runOrDefer itself does not hold the monitor while
        // the task runs.
        synchronized (this) {
            ready = this.ready;
            if (!ready) {
                ((List) this.pendingTasks).add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public void onClosed(MethodDescriptor2 call, ClientStreamListener$RpcProgress result, CallContext payload) {
        runOrDefer(new StartCallTask(this, call, result, payload, (byte)2));
    }

    @Override
    public void onReady() {
        if (this.ready) {
            ((StreamEventListener)this.channels).onReady();
        } else {
            this.runOrDefer(new TypedRunnable(this, (byte)8));
        }
    }

    public DeferredChannel() {
        this.ready = false;
        this.channels = new ConcurrentHashMap();
        this.pendingTasks = new LinkedBlockingQueue();
    }

    public DeferredChannel(StreamEventListener delegate) {
        this.pendingTasks = new ArrayList();
        this.channels = delegate;
    }
}
