package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared helpers of the screens. usesPoiMapStyle tells whether maps show points of interest (the
 * map_style_with_poi style): the user's setting in the app's default preferences, off unless set;
 * with no context, the given key's setting cannot be read and it is off.
 */
public final class SharedUtils {
    public static final String POI_MAP_STYLE_KEY = "map_points_of_interest";

    private SharedUtils() {
    }

    public static boolean usesPoiMapStyle(Context context, String key) {
        if (context == null) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        return preferences.getBoolean(key != null ? key : POI_MAP_STYLE_KEY, false);
    }
}
