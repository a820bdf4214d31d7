package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Size conversions between dp, sp and px, against a given density or the screen's own metrics
 * (getInstance, getSizeConfig and getDisplayMetrics all give the screen's density).
 */
public final class ColorSpecHelper {
    private ColorSpecHelper() {
    }

    private static final class ScreenDensity implements DensityScope {
        private final float density;
        private final float fontScale;

        ScreenDensity(DisplayMetrics metrics) {
            density = metrics.density;
            fontScale = metrics.scaledDensity / metrics.density;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }
    }

    public static DensityScope getInstance() {
        return new ScreenDensity(Resources.getSystem().getDisplayMetrics());
    }

    public static DensityScope getSizeConfig() {
        return getInstance();
    }

    public static DensityScope getDisplayMetrics() {
        return getInstance();
    }

    public static float dpToPx(float dp, DensityScope density) {
        return density.dpToPx(dp);
    }

    /** A width of count dp as a TextUnit in sp, e.g. the room that count thin spaces take. */
    public static long toTextUnit(int count, DensityScope density) {
        return density.dpToSp(count);
    }

    public static float scaleFloat(float dp, DensityScope density) {
        return density.dpToPx(dp);
    }

    /** dp to whole px, rounded half up. */
    public static int scaleInt(int dp, DensityScope density) {
        return density.dpToRoundedPx(dp);
    }

    public static float toFloatPixels(int dp, DensityScope density) {
        return density.dpToPx(dp);
    }

    public static int toIntPixels(float dp, DensityScope density) {
        return density.dpToRoundedPx(dp);
    }

    public static int toPx(int dp, DensityScope density) {
        return density.dpToRoundedPx(dp);
    }

    public static int roundToPx(float dp, DensityScope density) {
        return density.dpToRoundedPx(dp);
    }

    public static int roundDp(int dp, DensityScope density) {
        return density.dpToRoundedPx(dp);
    }
}
