/*
 * Supplies a FloatState's current value as a Function0 result; the byte kind picks both an
 * adjustment to the value and the boxed type returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatStateSupplier implements Function0 {
    public final byte kind;
    public final FloatState state;

    public FloatStateSupplier(FloatState floatState, byte kind) {
        this.kind = kind;
        this.state = floatState;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (this.kind) {
            case 0:
                value = this.state.getFloatValue();
                break;
            case 1:
                value = this.state.getFloatValue();
                break;
            case 2:
                value = this.state.getFloatValue();
                break;
            case 3:
                value = this.state.getFloatValue();
                break;
            case 4:
                value = this.state.getFloatValue();
                break;
            case 5:
                value = this.state.getFloatValue();
                break;
            case 6:
                value = this.state.getFloatValue();
                break;
            case 7:
                // Only kind 7 shifts the value: a state of 20.5 gives 120.5.
                value = this.state.getFloatValue() + 100.0f;
                break;
            default:
                value = this.state.getFloatValue();
                break;
        }
        // Kind 3 truncates toward zero, so 2.9 returns Integer 2 and -2.9 returns -2.
        if (this.kind == 3) {
            return Integer.valueOf((int) value);
        }
        if (this.kind >= 0 && this.kind < 8) {
            return Float.valueOf(value);
        }
        // Kinds outside 0 to 7, negative bytes included, take the default read and return whether
        // the value exceeds 1.
        return Boolean.valueOf(value > 1.0f);
    }
}
