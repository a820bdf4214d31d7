// Stand-in for Compose runtime's global snapshot registry (advanceGlobalSnapshot, the global lock and the lists of apply and write observers) under the names the re-homed snapshot flow manager in `unnamed` gives it; the stand-in's state records no reads and applies no snapshots, so the observers are kept but never told.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {
    /** Guards observers and writeObservers. */
    public static final Object LOCK = new Object();

    /** The apply observers registered so far; the list is replaced, never changed in place. */
    public static List<Object> observers = Collections.emptyList();

    /** The global write observers (each told of a state object written), under the same lock; the list is replaced, never changed in place. */
    public static List<Object> writeObservers = Collections.emptyList();

    /** The action advancing the global snapshot runs when nothing else is to be done with its invalid set. */
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> DEFAULT_ACTION = invalid -> kotlin.Unit.INSTANCE;

    private SnapshotRegistry() {
    }

    /** Advances the global snapshot: with no snapshot to apply, the action runs on an empty invalid set. */
    public static <T> T advance(kotlin.jvm.functions.Function1<Object, T> action) {
        synchronized (LOCK) {
            return action.invoke(Collections.emptySet());
        }
    }
}
