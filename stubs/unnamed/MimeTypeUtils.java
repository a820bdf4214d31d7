// Stand-in for media3's MimeTypes under the name the re-homed player code gives it: MIME type normalization.
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class MimeTypeUtils {
    /** MIME types registered by the app beyond the built-in ones; none here. */
    public static final ArrayList customTypes = new ArrayList();

    /** Lower-cases the type and maps the common aliases to their standard names; null stays null. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
