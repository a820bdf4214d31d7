// Stand-in for Compose foundation's Modifier.offset under the name the lowered callers in `unnamed` give it: an
// offset by x and y dp, or by the offset in pixels a block gives; nothing is laid out.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static Modifier3 offset(Modifier3 modifier, float x, float y) {
        return ComposeFunctions.offset(modifier, x, y);
    }

    public static Modifier3 offset(Modifier3 modifier, Function1 offset) {
        return ModifierExtensions.offset(modifier, offset);
    }

    /** offset(x, y) with its defaults mask: 1 leaves x at 0 dp, 2 leaves y at 0 dp. */
    public static Modifier3 offsetModifierDefault(Modifier3 modifier, float x, float y, int defaults) {
        return offset(modifier, (defaults & 1) != 0 ? 0.0F : x, (defaults & 2) != 0 ? 0.0F : y);
    }
}
