// Stand-in for the Kotlin math helper and the Compose inset padding the lowered code calls under the minified name ny6:
// T is roundToInt of a Float (half up; NaN throws, as kotlin.math's does); M navigationBarsPadding.
package unnamed;

public final class ny6 {
    private ny6() {
    }

    /** roundToInt. */
    public static int T(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * navigationBarsPadding: the onboarding splash pads its column and its bottom-aligned bus (after a
     * 16 dp bottom padding, as the other onboarding screens do) by the navigation bar.
     */
    public static Modifier3 M(Modifier3 modifier) {
        return InsetModifiers.navigationBarsPadding(modifier);
    }
}
