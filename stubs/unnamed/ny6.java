// Stand-in for the Kotlin math helper the lowered Compose code calls under the minified name ny6:
// T is roundToInt of a Float (half up; NaN throws, as kotlin.math's does).
package unnamed;

public final class ny6 {
    private ny6() {
    }

    /** roundToInt. */
    public static int T(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
