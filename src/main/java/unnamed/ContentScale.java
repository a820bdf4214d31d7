/*
 * Value wrapper fixed at 1: every instance equals every other, all share the hash of 1, and each
 * prints through asString(1).
 */
package unnamed;

public final class ContentScale {
    public static String asString(int value) {
        return StringTemplate.wrapInt("ContentScale(value=", value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ContentScale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return asString(1);
    }
}
