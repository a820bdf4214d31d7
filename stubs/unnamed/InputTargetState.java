// Stand-in for the state a Compose platform text input session shares with its view: currentTarget the input
// target the session writes to (null when none), notifier the listeners told when it changes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class InputTargetState {
    public final AtomicReference<Object> currentTarget = new AtomicReference<>();
    public final Notifier notifier = new Notifier();

    public static final class Notifier {
        private final List<Runnable> listeners = new ArrayList<>();

        public void add(Runnable listener) {
            listeners.add(listener);
        }

        /** Tells every listener that the target changed. */
        public void dispatch() {
            for (Runnable listener : new ArrayList<>(listeners)) {
                listener.run();
            }
        }
    }
}
