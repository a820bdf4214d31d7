// Stand-in for material3's CircularProgressIndicator in the lowered form Java calls it by
// (LoadingSpinners.CircularSpinner: modifier, colour, stroke width, track colour, stroke cap, gap,
// composer, changed, defaults): as the stand-in's CircularProgressIndicator, it draws nothing.
package unnamed;

public final class LoadingSpinners {
    private LoadingSpinners() {
    }

    public static void CircularSpinner(Modifier3 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
    }
}
