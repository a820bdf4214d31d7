// Stand-in for material3's CircularProgressIndicator under the obfuscated holder vs8, in its lowered form
// (modifier, color, stroke width, track color, stroke cap, gap, composer, changed and defaults): like the
// stand-in's CircularProgressIndicator, it draws nothing.
package unnamed;

public final class vs8 {
    private vs8() {
    }

    public static void a(Modifier3 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
    }
}
