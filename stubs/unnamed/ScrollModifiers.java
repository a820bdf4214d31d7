// Stands in for androidx.compose.foundation's Modifier.verticalScroll in the lowered form the
// re-homed screens call: the scroll element keeps its state; nothing is laid out or scrolled.
package unnamed;

import androidx.compose.foundation.ScrollModifier;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier3 verticalScroll(Modifier3 modifier, ScrollState state, boolean enabled, boolean isVertical) {
        return modifier.then(new ScrollModifier(state, enabled, false, isVertical));
    }

    /** Modifier.scroll on a scrollable state of the app's own: the element keeps the state. */
    public static Modifier3 scroll(Modifier3 modifier, ScrollableState state, boolean enabled, boolean isVertical) {
        return modifier.then(new StateScrollElement(state, enabled, isVertical));
    }

    /** The scroll element for a ScrollableState: it keeps the state, its direction and whether it scrolls. */
    public static final class StateScrollElement implements Modifier3.Element {
        public final ScrollableState state;
        public final boolean enabled;
        public final boolean isVertical;

        public StateScrollElement(ScrollableState state, boolean enabled, boolean isVertical) {
            this.state = state;
            this.enabled = enabled;
            this.isVertical = isVertical;
        }
    }
}
