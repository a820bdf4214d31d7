/*
 * Function that reports whether the packed 64-bit value read from the source differs from a fixed
 * constant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FiniteCheck implements Function0 {
    public final byte kind;
    public final TimedSource size;

    public FiniteCheck(TimedSource size, byte kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so kind does not change the result.
        byte kind = this.kind;
        boolean specified = true;
        TimedSource size = this.size;
        // true unless both packed halves hold the unspecified (NaN) marker
        switch (kind) {
            case 0:
                // The mask clears the top bit of each 32-bit half, so sign bits are ignored in the
                // comparison.
                return (0x7fffffff7fffffffL & size.getTimeMillis()) != 9205357640488583168L ? specified : false;
            default:
                return (0x7fffffff7fffffffL & size.getTimeMillis()) != 9205357640488583168L ? specified : false;
        }
    }

}
