/*
 * Declares parsing one field from text into a mutable Joda period.
 */
package unnamed;

import org.joda.time.MutablePeriod;

public interface PeriodFieldParser {
    public int parseField(MutablePeriod mutablePeriod, String str, int i);
}
