package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

/** The encryptor of a preferences store's values. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /**
     * The stored key of this device, or a new one when there is none: the keystore (Marshmallow)
     * key from API 23, else the key kept in the given preferences.
     */
    public static KeyEncryptor createCodec(SharedPreferences prefs) throws Exception {
        if (Build.VERSION.SDK_INT >= 23) {
            KeyEncryptor key = KeyEncryptor.loadMarshmallowKey();
            return key != null ? key : KeyEncryptor.createMarshmallowKey();
        }
        return prefs.contains("pre_jelly_bean_encrypted_key") ? KeyEncryptor.loadPreJellyBeanKey(prefs) : KeyEncryptor.createPreJellyBeanKey(prefs);
    }
}
