// Stand-in for androidx.compose.foundation.gestures' scrolling logic under its minified name p: c
// scrolls by a delta within a scroll scope and returns the part consumed (nothing scrolls here,
// so a target that was given consumes it, and none consumes nothing).
package androidx.compose.foundation.gestures;

import unnamed.ScrollTarget;

public final class p {
    public final ScrollTarget target;

    public p(ScrollTarget target) {
        this.target = target;
    }

    public float c(Object scope, float delta) {
        return target != null ? target.consume(delta) : 0.0f;
    }

    /** The drag's delta events not yet taken (g), and the velocity tracker they feed (e). */
    public final java.util.ArrayDeque<unnamed.ScrollDelta> g = new java.util.ArrayDeque<>();
    public final unnamed.DragVelocityTracker e = new unnamed.DragVelocityTracker();

    /** Takes the next pending delta event, or null when there is none. */
    public static unnamed.ScrollDelta g(java.util.ArrayDeque<unnamed.ScrollDelta> events) {
        return events.pollFirst();
    }
}
