package unnamed;

import android.view.GestureDetector;

/**
 * The gesture detector's listener of a ValueFactory built from a context (kind 1): it claims no
 * gesture of its own, SimpleOnGestureListener's answers, as the detector it is given to is not kept.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final byte kind;

    public GestureListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
