package unnamed;

import androidx.compose.foundation.ScrollModifier;
import androidx.compose.foundation.ScrollState;

/** Builds the horizontal scroll modifier of a row from the modifier it is given (kind 0). */
public final class ScrollModifierFactory implements Action1 {
    public final ScrollState scrollState;
    public final byte kind;

    public ScrollModifierFactory(ScrollState scrollState, byte kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier) {
        return ((Modifier3) modifier).then(new ScrollModifier(scrollState, true, false, false));
    }
}
