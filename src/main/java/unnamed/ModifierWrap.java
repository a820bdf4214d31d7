package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Density;

import sydeto.java.src.Padding;

/** Modifier and text helpers of the re-homed Compose code. */
public final class ModifierWrap {
    private ModifierWrap() {
    }

    /**
     * Adds a component's padding, whose sides are in dp, inside the modifier. The density and the
     * adjust flag of the callers are not needed for dp values.
     */
    public static Modifier3 padding(Modifier3 modifier, Padding padding, Density density, boolean adjust) {
        return ModifierUtils.padding(modifier, padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom(), 0);
    }

    /** The direction of the bidi run holding the character at offset. */
    public static ResolvedTextDirection textDirectionAt(TextSpanHolder layoutResult, int offset) {
        return layoutResult.getBidiRunDirection(offset);
    }
}
