package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads theme attributes as colors.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The color a theme attribute resolves to, or 0 when the theme does not define it. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
