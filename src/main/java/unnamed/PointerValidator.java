package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    // True when both raw coordinates of the pointer are finite
    public final boolean isValidPointer(MotionEvent event, int index) {
        // Masking the sign bit treats both infinities alike. 2139095040 is the +Infinity bit
        // pattern, and every NaN pattern lies above it.
        return (Float.floatToRawIntBits(event.getRawX(index)) & 0x7FFFFFFFL) < 2139095040L && (Float.floatToRawIntBits(event.getRawY(index)) & 0x7FFFFFFFL) < 2139095040L;
    }
}
