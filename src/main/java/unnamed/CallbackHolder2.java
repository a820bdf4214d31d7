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
