/*
 * Badge state wrapping one PoweredBy value, with equality, hashing and text delegated to it.
 */
package unnamed;

import io.intercom.android.sdk.models.PoweredBy;

public final class PoweredByBadgeState implements BadgeState {
    public final PoweredBy poweredBy;

    /**
     * poweredBy must be non-null because equals and hashCode call methods on it.
     */
    public PoweredByBadgeState(final PoweredBy poweredBy) {
        this.poweredBy = poweredBy;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PoweredByBadgeState && this.poweredBy.equals(((PoweredByBadgeState)o).poweredBy));
    }

    @Override
    public final int hashCode() {
        return this.poweredBy.hashCode();
    }

    @Override
    public final String toString() {
        return "PoweredByBadgeState(poweredBy=" + this.poweredBy + ")";
    }
}
