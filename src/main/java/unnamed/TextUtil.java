package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class TextUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    /**
     * Maps null or empty strings to null through TextUtils.isEmpty. Any other string, such as " ",
     * is returned unchanged.
     */
    public static String nullIfEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str;
    }
}
