/*
 * Duration field fixed at zero: getValue returns 0 for every index, and the period type is the
 * Joda-Time time type.
 */
package unnamed;

import org.joda.time.PeriodType;

public final class ZeroDurationField extends DurationFieldBase {
    public ZeroDurationField() {
        super(0);
    }

    @Override
    public final PeriodType getPeriodType() {
        return PeriodType.time();
    }

    @Override
    public final int getValue(int i) {
        return 0;
    }
}
