/*
 * Abstract base that passes null, false, null, null to its superclass, so subclasses construct it
 * without arguments.
 */
package unnamed;

public abstract class ScrollGestureBase extends androidx.compose.foundation.gestures.m {

    protected ScrollGestureBase() {
        super(null, false, null, null);
    }
}
