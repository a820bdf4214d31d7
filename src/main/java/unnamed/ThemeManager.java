package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvalio.droid.R;

/**
 * The theme style of the chosen accent color. TransitLib.updateTheme saves the style's name under
 * "royale_theme_name" and sets currentStyle when it applies a new one.
 */
public final class ThemeManager {
    /**
     * 0 until init or getCurrentStyle reads the saved style.
     */
    public static int currentStyle;

    private ThemeManager() {
    }

    public static void init(Context context) {
        currentStyle = savedStyle(context);
    }

    public static int getCurrentStyle(Context context) {
        if (currentStyle == 0) {
            currentStyle = savedStyle(context);
        }
        return currentStyle;
    }

    /**
     * A name that is not saved, or names no style, gives DefaultTransitTheme.
     */
    private static int savedStyle(Context context) {
        SharedPreferences pref = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        String name = pref.getString("royale_theme_name", null);
        int style = name != null ? context.getResources().getIdentifier(name, "style", context.getPackageName()) : 0;
        return style != 0 ? style : R.style.DefaultTransitTheme;
    }
}
