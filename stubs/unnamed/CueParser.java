// Stand-in for media3's WebvttCueParser under the name the recovered subtitle code gives it: a cue's settings go into
// its builder (placement settings are not kept, as nothing is drawn) and its payload becomes plain text, the WebVTT
// tags dropped and the character references replaced.
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class CueParser {
    /** A cue's timing line: start, "-->", end and the settings after them. */
    public static final Pattern PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    private CueParser() {
    }

    public static void parseStyle(String settings, CueBuilder builder) {
    }

    public static CharSequence parseText(String id, String markup, List styles) {
        return TAG.matcher(markup).replaceAll("")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }
}
