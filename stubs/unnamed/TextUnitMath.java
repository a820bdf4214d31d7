// Stand-in for androidx.compose.ui.unit.TextUnit's value under the name the lowered Java in `unnamed`
// reads it by: the number of a packed TextUnit (its float's bits are the low 32 bits, as the TextUnit
// stand-in packs them).
package unnamed;

public final class TextUnitMath {
    private TextUnitMath() {
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
