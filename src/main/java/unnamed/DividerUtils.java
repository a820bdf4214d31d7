package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the divider drawables placed between list rows.
 */
public final class DividerUtils {
    private DividerUtils() {
    }

    public static Drawable getDividerDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
