package unnamed;

import android.content.Context;

import java.util.List;

/** Formats a string resource, filling each {key} placeholder with its value. */
public final class ResourceFormatter {
    private ResourceFormatter() {
    }

    public static String format(int resource, Context context, List<kotlin.Pair<String, String>> formatArgs) {
        PhraseBuilder phrase = PhraseBuilder.from(context, resource);
        for (kotlin.Pair<String, String> arg : formatArgs) {
            phrase.put(arg.getSecond(), arg.getFirst());
        }
        return phrase.format().toString();
    }
}
