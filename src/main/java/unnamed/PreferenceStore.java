package unnamed;

import android.content.SharedPreferences;

/**
 * The ticket services' view of the app preferences. Flags are written as the strings "true" and
 * "false" (putString), so getBoolean reads them back from their text; a missing key is false.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(this.sharedPreferences.getString(key, null));
    }

    public void putString(String key, String value) {
        this.sharedPreferences.edit().putString(key, value).apply();
    }
}
