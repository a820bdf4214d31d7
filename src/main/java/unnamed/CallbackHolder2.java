package unnamed;

import java.util.HashMap;

/**
 * Keeps the values it is given (first to fourth), the callbacks registered with it (each listener
 * with the executor it is notified on), the object it delegates to and the target it works on.
 */
public final class CallbackHolder2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final HashMap callbacks = new HashMap();
    public Object delegate;
    public Object target;
    /**
     * As a call's stream listener (QueueDrainTask kind 0): the status of the first listener
     * failure (null while none), the call's listener and the call (a ChannelState).
     */
    public volatile MethodDescriptor2 status;
    public Object listener;
    public Object channel;

    public CallbackHolder2(Object first, Object second) {
        this(first, second, null, null);
    }

    public CallbackHolder2(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
