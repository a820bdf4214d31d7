// Stand-in for androidx.compose.ui.input.pointer's change checks (changedToUp, isOutOfBounds) under
// the name Java in `unnamed` uses. Positions and sizes are packed: x or width in the high 32 bits.
package unnamed;

public final class PointerChangeChecks {
    private PointerChangeChecks() {
    }

    /** Released now and pressed before, not consumed. */
    public static boolean isChangedToUp(PointerChange change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }

    /** Pressed now and not before, not consumed. */
    public static boolean isChangedToDown(PointerChange change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    /**
     * Whether the change lies outside size (an IntSize: width high, height low) grown by padding (a
     * Size of Float bits: horizontal high, vertical low).
     */
    public static boolean isOutOfBounds(PointerChange change, long size, long padding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }
}
