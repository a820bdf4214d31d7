/*
 * A badge value compared by its count alone, so equal counts make equal badges.
 */
package unnamed;

/** A badge showing a count. */
public final class CountBadge implements BadgeStyle {
    public final int count;

    public CountBadge(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CountBadge && ((CountBadge) other).count == this.count;
    }

    @Override
    public int hashCode() {
        // Depends only on count, in step with equals.
        return Integer.hashCode(this.count);
    }
}
