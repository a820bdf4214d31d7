/*
 * Stateless effect for exceeding the media limit, so all instances are equal to each other and
 * share the same hash and text.
 */
package unnamed;

// The media limit is fixed at 10.
public final class ShowMediaLimitExceeded extends MediaEffect {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowMediaLimitExceeded;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(10);
    }

    @Override
    public final String toString() {
        return "ShowMediaLimitExceeded(maxLimit=10)";
    }
}
