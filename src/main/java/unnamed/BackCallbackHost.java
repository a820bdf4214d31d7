package unnamed;

import java.util.ArrayList;

/**
 * A host of back callbacks: its dispatcher keeps the callbacks registered with it, in the order
 * they were added.
 */
public final class BackCallbackHost {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public final ArrayList<Object> callbacks = new ArrayList<>();
    }
}
