package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's rounding and range helpers under the names the minified build gave them: a value is
 * rounded half up to the nearest int (a NaN throws IllegalArgumentException), and clamp keeps a
 * value within [min, max].
 */
public final class FloatRounding {

    private FloatRounding() {
    }

    public static int roundToInt(final float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(final double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(final float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundValue(final float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundDoubleToInt(final double value) {
        return MathKt.roundToInt(value);
    }

    public static double clamp(final double value, final double min, final double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** GridItemSpan(currentLineSpan): a grid item's span count packed as its long value. */
    public static long pack(final int span) {
        return span;
    }

    /**
     * coil3's request extra: the request's own value for the key, else its defaults' value, else the
     * key's default.
     */
    public static Object requestExtra(final ImageRequest request, final ImageDecoderConfig key) {
        Object value = request.extras.entries.get(key);
        if (value == null) {
            value = request.defaults.extras.entries.get(key);
        }
        return value != null ? value : key.defaultValue;
    }

    /** coil3's decode options extra: the options' value for the key, else the key's default. */
    public static Object optionsExtra(final ImageOptions options, final ImageDecoderConfig key) {
        Object value = options.extras.entries.get(key);
        return value != null ? value : key.defaultValue;
    }
}
