/*
 * A point in time measured against System.nanoTime. It is built from a nanosecond offset, and
 * equality, hashing and ordering all use the absolute deadline. remainingNanos returns the signed
 * time left and sets the expired flag once that reaches zero or below.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class Deadline implements Comparable {
    public static final long MIN_NANOS = -3153600000000000000L;
    public static final Ticker TICKER = new Ticker((byte) 9);

    public final long deadlineNanos;
    public volatile boolean expired;

    public Deadline(long j) {
        long nanoTime = System.nanoTime();
        // Clamps the offset to plus or minus 3153600000000000000 ns before adding it to nanoTime.
        // A zero or negative offset starts the deadline as already expired.
        long min = Math.min(3153600000000000000L, Math.max(MIN_NANOS, j));
        this.deadlineNanos = nanoTime + min;
        this.expired = min <= 0;
    }

    public final long remainingNanos() {
        long nanoTime = System.nanoTime();
        // expired only ever changes from false to true. The returned value can be negative once
        // the deadline has passed.
        if (!this.expired && this.deadlineNanos - nanoTime <= 0) {
            this.expired = true;
        }
        return this.deadlineNanos - nanoTime;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Deadline) {
            return this.deadlineNanos == ((Deadline) obj).deadlineNanos;
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(TICKER, Long.valueOf(this.deadlineNanos));
    }

    public final String toString() {
        long jRemainingNanos = remainingNanos();
        // Splits the absolute remaining time into whole seconds and a nine-digit fraction. For
        // example, -1500000000 ns gives "-1.500000000s from now", and a zero fraction is omitted.
        long jAbs = Math.abs(jRemainingNanos) / 1000000000;
        long jAbs2 = Math.abs(jRemainingNanos) % 1000000000;
        StringBuilder sb = new StringBuilder();
        if (jRemainingNanos < 0) {
            sb.append('-');
        }
        sb.append(jAbs);
        if (jAbs2 > 0) {
            sb.append(String.format(Locale.US, ".%09d", Long.valueOf(jAbs2)));
        }
        sb.append("s from now");
        return sb.toString();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Deadline deadline = (Deadline) obj;
        return Long.compare(this.deadlineNanos, deadline.deadlineNanos);
    }
}
