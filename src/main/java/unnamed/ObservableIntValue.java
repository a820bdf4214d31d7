package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An int that tells its listeners when it changed. Writers set value and then call notifyChange.
 */
public final class ObservableIntValue {
    public int value;
    private final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifyChange() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
