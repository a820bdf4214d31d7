// Stand-in for the Intercom SDK's colour extensions (isDarkColor) under the name lowered Java gives them: a packed Compose colour is dark when its relative luminance is below one half.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static boolean isDark(long color) {
        return ContrastRatios.luminance(color) < 0.5f;
    }
}
