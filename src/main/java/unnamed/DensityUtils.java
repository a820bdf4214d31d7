package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.unit.Density;

import java.util.UUID;

/** Density conversions against the screen's metrics or a given density, and unique inline-content keys. */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp to px with the screen's density: 320dp at density 3 is 960px. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** px to dp with the given density. */
    public static float floatToDp(float px, Density density) {
        return px / density.getDensity();
    }

    public static float intToDp(int px, Density density) {
        return px / density.getDensity();
    }

    /** A builder that already holds first then second, for a message that goes on after them. */
    public static StringBuilder createBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** A fresh key for an inline-content entry, unique among the entries of one string. */
    public static String generateKey() {
        return UUID.randomUUID().toString();
    }

    /**
     * The index count-aligned below start plus offset (start / count * step + offset): a looping
     * list's item at offset, near the middle of its range.
     */
    public static int centeredIndex(int start, int count, int step, int offset) {
        return start / count * step + offset;
    }
}
