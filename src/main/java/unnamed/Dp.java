/*
 * Wraps a float dimension, where NaN prints as Dp.Unspecified.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * compare and compareTo return 0 when either side is NaN, so NaN ties with every value. equals
     * instead uses Float.compare, where NaN equals NaN and 0.0 differs from -0.0.
     */
    public static int compare(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return 0;
        }
        return Float.compare(f, f2);
    }

    public static final boolean isEqualValue(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String toDisplayString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }

        // For example, 16f prints as "16.0.dp".
        return f + ".dp";
    }

    public int compareTo(Object obj) {
        float f = ((Dp) obj).value;
        boolean z = Float.isNaN(this.value) || Float.isNaN(f);
        float f2 = this.value;
        if (z) {
            return 0;
        }
        return Float.compare(f2, f);
    }

    public boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.value);
    }

    public String toString() {
        return toDisplayString(this.value);
    }
}
