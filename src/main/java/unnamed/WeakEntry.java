package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A value held weakly, with the extras stored beside it; get gives the value while it is still
 * reachable, else null.
 */
public final class WeakEntry {
    public final WeakReference ref;
    public final Map extras;

    public WeakEntry(Object value, Map extras) {
        this.ref = new WeakReference(value);
        this.extras = extras;
    }

    public Object get() {
        return this.ref.get();
    }
}
