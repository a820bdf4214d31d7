/*
 * Base class for durations that are stored as a single millisecond count. Comparison, equality,
 * hashing and conversion all read getMillis() from the subclass. Any two MillisDuration objects
 * with the same count are therefore equal, whatever their concrete class. toString writes an
 * ISO-8601 seconds-only text such as PT1.5S.
 */
package unnamed;

import java.io.IOException;

import org.joda.convert.ToString;
import org.joda.time.Duration;
import org.joda.time.Period;

public abstract class BaseDuration implements MillisDuration {
    public BaseDuration() {
    }

    public int compareTo(MillisDuration other) {
        long thisMillis = getMillis();
        long otherMillis = other.getMillis();
        // Compares the two values directly instead of subtracting them, so a large positive and a
        // large negative count cannot overflow into the wrong sign.
        return thisMillis < otherMillis ? -1 : thisMillis > otherMillis ? 1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MillisDuration)) {
            return false;
        }
        MillisDuration other = (MillisDuration) obj;
        return getMillis() == other.getMillis();
    }

    @Override
    public int hashCode() {
        long millis = getMillis();
        // Folds the high 32 bits into the low 32, the same mix Long.hashCode uses, so durations
        // that equals matches get the same hash.
        return (int) (millis ^ (millis >>> 32));
    }

    /**
     * A null argument counts as a zero-length duration, here and in the two methods below. For
     * example, isLongerThan(null) is true for any positive duration and isEqual(null) is true only
     * for zero.
     */
    public boolean isEqual(MillisDuration other) {
        if (other == null) {
            other = Duration.ZERO;
        }
        return compareTo(other) == 0;
    }

    public boolean isLongerThan(MillisDuration other) {
        if (other == null) {
            other = Duration.ZERO;
        }
        return compareTo(other) > 0;
    }

    public boolean isShorterThan(MillisDuration other) {
        if (other == null) {
            other = Duration.ZERO;
        }
        return compareTo(other) < 0;
    }

    public Duration toDuration() {
        return new Duration(getMillis());
    }

    public Period toPeriod() {
        return new Period(getMillis());
    }

    @Override
    @ToString
    public String toString() {
        long millis = getMillis();
        StringBuffer buffer = new StringBuffer();
        buffer.append("PT");
        boolean negative = millis < 0L;
        int state = NumberAppender.state;
        // If the cast back to int loses nothing, the int appender is used; larger counts fall back
        // to Long.toString.
        int intMillis = (int) millis;
        try {
            if (intMillis == millis) {
                NumberAppender.appendUnpaddedInteger(buffer, intMillis);
            } else {
                ((Appendable) buffer).append(Long.toString(millis));
            }
        } catch (IOException e) {
            // a StringBuffer does not throw
        }
        // pad with zeros so that a whole-seconds digit precedes the milliseconds
        while (buffer.length() < (negative ? 7 : 6)) {
            buffer.insert(negative ? 3 : 2, "0");
        }
        // Whole seconds drop the last three digits; otherwise a point goes before them. For
        // example, 2000 becomes PT2000 and then PT2S, and 1500 becomes PT1.500S. The value 5 is
        // padded to PT0005 and gives PT0.005S, while -5 is padded after the sign to PT-0005 and
        // gives PT-0.005S.
        if (millis / 1000L * 1000L == millis) {
            buffer.setLength(buffer.length() - 3);
        } else {
            buffer.insert(buffer.length() - 3, ".");
        }
        return buffer.append('S').toString();
    }

    @Override
    public int compareTo(Object obj) {
        // Bridge for the raw Comparable form; an argument that is not a MillisDuration fails the
        // cast with ClassCastException.
        return compareTo((MillisDuration) obj);
    }

    public BaseDuration(int i) {
    }
}
