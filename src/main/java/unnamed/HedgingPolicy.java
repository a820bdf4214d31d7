/*
 * Immutable value holding maxAttempts, a delay in nanoseconds and a set of non-fatal status codes.
 * equals and hashCode cover all three fields, and toString lists them by name in that order.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

public final class HedgingPolicy {
    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final ImmutableSet nonFatalStatusCodes;

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set nonFatalStatusCodes) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        // Copied into an ImmutableSet so later changes to the caller's set are not seen; a null
        // set or a null element throws NullPointerException.
        this.nonFatalStatusCodes = ImmutableSet.copyOf(nonFatalStatusCodes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HedgingPolicy hedgingPolicy = (HedgingPolicy) obj;
        // Set equality ignores order, so policies built from the same codes in any order are
        // equal.
        return this.maxAttempts == hedgingPolicy.maxAttempts && this.hedgingDelayNanos == hedgingPolicy.hedgingDelayNanos && Objects.equals(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.maxAttempts, this.hedgingDelayNanos, this.nonFatalStatusCodes);
    }

    @Override
    public final String toString() {
        SwitchableHolder holder = AppUtils2.getSimpleClassName(this);
        holder.addIntEntry(this.maxAttempts, "maxAttempts");
        holder.addLongEntry(this.hedgingDelayNanos, "hedgingDelayNanos");
        holder.appendEntry(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return holder.toString();
    }
}
