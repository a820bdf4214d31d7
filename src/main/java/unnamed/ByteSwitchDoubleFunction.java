/*
 * Adapts an Action1 callback to DoubleUnaryOperator by boxing the input double, passing it to the
 * callback and unboxing the result, which must be a Number. Both switch branches do exactly this.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ByteSwitchDoubleFunction implements DoubleUnaryOperator {
    public final byte kind;
    public final Action1 function;

    public ByteSwitchDoubleFunction(Action1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        byte kind = this.kind;
        Action1 function = this.function;
        switch (kind) {
            case 0:
                return ((Number) function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
