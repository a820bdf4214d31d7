// Stand-in for Compose's Color equality (Color.equals-impl0) on the packed long form, under the name and the
// several member names the lowered `unnamed` code calls: two colours are equal when their packed values are.
package unnamed;

public final class ColorComparator {
    private ColorComparator() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean isSameColor(long first, long second) {
        return first == second;
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
