/*
 * Reads a float from the supplier and, if the value is non-negative and disabled is false, passes
 * half of it together with the fixed slot to the callback. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HalfValueCallback implements Function0 {
    public final Function0 valueSupplier;
    public final boolean disabled;
    public final BinaryInvoker callback;
    public final int slot;

    public HalfValueCallback(Function0 valueSupplier, boolean disabled, BinaryInvoker callback, int slot) {
        this.valueSupplier = valueSupplier;
        this.disabled = disabled;
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        float value = ((Number) this.valueSupplier.invoke()).floatValue();
        Integer index;
        // Negative values and NaN fail the comparison and are skipped. For example, a value of 10
        // sends 5.0 with the slot.
        if (value >= 0 && !this.disabled) {
            Float halfValue = value / 2.0F;
            index = this.slot;
            this.callback.invoke(halfValue, index);
        }

        return Unit.INSTANCE;
    }
}
