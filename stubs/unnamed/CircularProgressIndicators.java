// Stand-in for material3's CircularProgressIndicator under a readable holder name, in its lowered form
// (modifier, color, stroke width, track color, stroke cap, gap, composer, changed and defaults): like the
// stand-in's CircularProgressIndicator, it draws nothing.
package unnamed;

public final class CircularProgressIndicators {
    private CircularProgressIndicators() {
    }

    public static void a(Modifier3 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
    }
}
