package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.ui.unit.Density;

/**
 * Size conversions between dp, sp and px, against a given density or the screen's own metrics
 * (getInstance, getSizeConfig and getDisplayMetrics all give the screen's density).
 */
public final class ColorSpecHelper {
    private ColorSpecHelper() {
    }

    private static final class ScreenDensity implements Density {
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

    public static Density getInstance() {
        return new ScreenDensity(Resources.getSystem().getDisplayMetrics());
    }

    public static Density getSizeConfig() {
        return getInstance();
    }

    public static Density getDisplayMetrics() {
        return getInstance();
    }

    public static float dpToPx(float dp, Density density) {
        return dp * density.getDensity();
    }

    /** A width of count dp as a TextUnit in sp, e.g. the room that count thin spaces take. */
    public static long toTextUnit(int count, Density density) {
        return Float.floatToRawIntBits(count / density.getFontScale()) & 0xffffffffL | 4294967296L;
    }

    /**
     * A TextUnit's size in dp, as Density.toDp gives it for an sp size: its value (the low 32 bits)
     * times the font scale.
     */
    public static float textUnitToDp(long textUnit, Density density) {
        return Float.intBitsToFloat((int) textUnit) * density.getFontScale();
    }

    /** A size of sp sp in px, scaled by the font scale and the density. */
    public static float toPixels(float sp, Density density) {
        return sp * density.getFontScale() * density.getDensity();
    }

    public static float scaleFloat(float dp, Density density) {
        return dp * density.getDensity();
    }

    /** dp to whole px, rounded half up. */
    public static int scaleInt(int dp, Density density) {
        return Math.round(dp * density.getDensity());
    }

    public static float toFloatPixels(int dp, Density density) {
        return dp * density.getDensity();
    }

    public static int toIntPixels(float dp, Density density) {
        return Math.round(dp * density.getDensity());
    }

    public static int toPx(int dp, Density density) {
        return Math.round(dp * density.getDensity());
    }

    public static int roundToPx(float dp, Density density) {
        return Math.round(dp * density.getDensity());
    }

    public static int roundDp(int dp, Density density) {
        return Math.round(dp * density.getDensity());
    }

    /** sp to whole px at the density's font scale, rounded half up: 18sp at scaled density 2.0 is 36. */
    public static int spToPx(int sp, Density density) {
        return Math.round(sp * density.getFontScale() * density.getDensity());
    }

    /** px to dp: 30px at density 3 is 10dp. */
    public static float toDp(float px, Density density) {
        return px / density.getDensity();
    }

    /** A size of sp sp in dp, scaled by the font scale (TextUnit.toDp): 10sp at font scale 1.5 is 15dp. */
    public static float scaledSize(int sp, Density density) {
        return sp * density.getFontScale();
    }

    /** A TextUnit (its sp value in the Float bits of the low word) in dp, scaled by the font scale (TextUnit.toDp). */
    public static float fontSizeToDp(long textUnit, Density density) {
        return Float.intBitsToFloat((int) textUnit) * density.getFontScale();
    }

    /** scaledSize, under the name the headsign page's spacer calls it by. */
    public static float scaledWidth(int sp, Density density) {
        return scaledSize(sp, density);
    }

    /**
     * Two lists side by side, as ComposeContentLambda4 kind 22 composes them again (lowered). No site
     * reads what the lists hold, so they show no words; nothing is drawn.
     */
    public static final void DoubleList(final java.util.List list, final java.util.List otherList, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1462806226);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(list) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(otherList) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                DoubleList(list, otherList, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The rectangle bounds, given in the source coordinates, in the target coordinates: moved by
     * where the target puts the source's rectangle's top-left corner (offsets packed as Compose
     * packs them, x's float bits high, y's low).
     */
    public static Bounds transformBounds(Bounds bounds, Coordinates source, Coordinates target) {
        long topLeft = ((long) Float.floatToRawIntBits(bounds.left) << 32) | (Float.floatToRawIntBits(bounds.top) & 0xffffffffL);
        long moved = target.positionFrom(source, topLeft);
        float dx = Float.intBitsToFloat((int) (moved >> 32)) - bounds.left;
        float dy = Float.intBitsToFloat((int) moved) - bounds.top;
        long delta = ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
        return bounds.translate(delta);
    }
}
