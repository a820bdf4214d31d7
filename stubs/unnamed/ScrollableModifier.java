// Stand-in for androidx.compose.foundation's ScrollableElement (Modifier.scrollable's element) under the name lowered Java gives it: it keeps its settings; nothing is scrolled.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Unlike ScrollableElement, which equals any element with the same settings, this stub keeps
 * identity equality.
 */
public final class ScrollableModifier implements Modifier3.Element {
    public final BoundsClamper boundsClamper;
    public final Measurer measurer;
    public final EventEmitter eventEmitter;
    public final ScrollableState state;
    public final androidx.compose.foundation.c behavior;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableModifier(BoundsClamper boundsClamper, Measurer measurer, EventEmitter eventEmitter, ScrollableState state,
            androidx.compose.foundation.c behavior, Orientation orientation, boolean enabled, boolean reverseDirection) {
        this.boundsClamper = boundsClamper;
        this.measurer = measurer;
        this.eventEmitter = eventEmitter;
        this.state = state;
        this.behavior = behavior;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
