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
}
