/*
 * Builds a Context whose configuration locale comes from the stored language setting, turning
 * tag-like codes into Locale objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleContextWrapper {
    public final SettingsProvider languageStore;

    static {
        // Touches the registry so it is initialized with this class.
        ConfigEntry defaultConfig = ConfigRegistry.DEFAULT;
    }

    public LocaleContextWrapper(SettingsProvider languageStore) {
        this.languageStore = languageStore;
    }

    /**
     * Codes of up to two characters become a language-only Locale. Longer codes split into the
     * first two characters and everything from index 3, which skips the separator. For example,
     * zh-hans gives zh and CN, and pt-BR gives pt and BR.
     */
    public static Locale toLocale(String str) {
        int length = str.length();
        if (length <= 2) {
            return new Locale(str);
        }
        String substring = str.substring(0, 2);
        String substring2 = str.substring(3);
        if ("hans".equalsIgnoreCase(substring2)) {
            substring2 = "CN";
        } else if ("hant".equalsIgnoreCase(substring2)) {
            substring2 = "TW";
        } else if ("form".equalsIgnoreCase(substring2)) {
            substring2 = "FO";
        }
        return new Locale(substring, substring2);
    }

    public final Context wrapContext(Context context) {
        // Copies the current configuration, so the original context's resources are left
        // unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(toLocale(((AppSettings) this.languageStore.get()).languageCode));
        return context.createConfigurationContext(configuration);
    }
}
