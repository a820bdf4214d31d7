package unnamed;

import android.view.ViewGroup;

/**
 * A callback to run with a value and its key once the container is attached to a window.
 */
public final class AttachedViewAction {
    /** Told that the container of a value is attached. */
    public interface Callback {
        void onAttached(Object value, Object key, ViewGroup container);
    }

    public final Callback callback;
    public final Object value;
    public final Object key;
    public final ViewGroup container;

    public AttachedViewAction(Callback callback, Object value, Object key, ViewGroup container) {
        this.callback = callback;
        this.value = value;
        this.key = key;
        this.container = container;
    }
}
