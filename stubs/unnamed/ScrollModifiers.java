// Stands in for androidx.compose.foundation's Modifier.verticalScroll in the lowered form the
// re-homed screens call: the scroll element keeps its state; nothing is laid out or scrolled.
package unnamed;

import androidx.compose.foundation.ScrollModifier;
import androidx.compose.foundation.ScrollState;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier3 verticalScroll(Modifier3 modifier, ScrollState state, boolean enabled, boolean isVertical) {
        return modifier.then(new ScrollModifier(state, enabled, false, isVertical));
    }
}
