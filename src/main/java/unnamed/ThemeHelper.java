package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.ThemePolicy;

/**
 * The activity's night mode follows the user's theme policy: forced light or dark, or the
 * system's.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyDefaults(AppCompatActivity activity) {
        ThemePolicy policy = TransitLib.getThemePolicy();
        int mode = policy == ThemePolicy.FORCE_DARK ? AppCompatDelegate.MODE_NIGHT_YES
                : policy == ThemePolicy.FORCE_LIGHT ? AppCompatDelegate.MODE_NIGHT_NO
                : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        activity.getDelegate().setLocalNightMode(mode);
    }
}
