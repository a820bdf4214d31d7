// Stand-in for material3's LinearProgressIndicator with a progress lambda, in the lowered form Java calls it by
// (ProgressIndicators.linearProgress: progress, modifier, colour, track colour, stroke cap, gap, stop indicator
// drawing, composer, changed): as the stand-in's other progress indicators, it draws nothing.
package unnamed;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linearProgress(NullaryInvoker progress, Modifier3 modifier, long color, long trackColor, int strokeCap,
            float gapSize, UnaryInvoker drawStopIndicator, Composer composer, int changed) {
    }
}
